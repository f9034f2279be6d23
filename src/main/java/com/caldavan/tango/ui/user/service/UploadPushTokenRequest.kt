/*
 * Suspend UserRepository extension forwarding deviceToken to apiService.uploadPushToken, returning
 * its Result as is.
 */
package com.caldavan.tango.ui.user.service

import com.cydefen.lib_mvvm.base.Result

/**
 * 上传推送token
 */
suspend fun UserRepository.uploadPushTokenRequest(deviceToken: String): Result<Any> {
    return apiService.uploadPushToken(deviceToken)
}
