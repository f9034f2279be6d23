/*
 * Extends UserRepository with a parameterless share-code fetch that returns apiService's Result
 * unchanged.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.InviteShareInfoBean
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.inviteShareCodeRequest(): Result<InviteShareInfoBean> {
    return apiService.inviteShareCode()

}
