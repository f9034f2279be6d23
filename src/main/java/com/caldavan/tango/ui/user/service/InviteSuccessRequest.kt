package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.InviteSuccessBean
import com.cydefen.lib_mvvm.base.Result

/**
 * Delegates to apiService.inviteSuccess and returns its Result without any transformation.
 */
suspend fun UserRepository.inviteSuccessRequest(): Result<InviteSuccessBean> {
    return apiService.inviteSuccess()

}
