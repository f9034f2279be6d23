package com.caldavan.tango.ui.user.service

import com.cydefen.lib_mvvm.base.Result

/**
 * @param avatar 头像
 * @param nickname 昵称
 */
suspend fun UserRepository.updateUserInfoForLoginRequest(
    avatar: String,
    nickname: String,
): Result<Any> {
    // avatar and nickname are forwarded in this order, with no validation here.
    return apiService.updateUserInfoForLogin(avatar, nickname)
}
