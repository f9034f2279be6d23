/*
 * Extends UserRepository with a parameterless fetch that returns apiService's InvitePwdBean Result
 * unchanged.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.InvitePwdBean
import com.cydefen.lib_mvvm.base.Result

/**
 *    @desc   :邀请密语列表
 */
suspend fun UserRepository.invitePwdListRequest(): Result<InvitePwdBean> {
    return apiService.invitePwdList()

}
