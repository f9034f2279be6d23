/*
 * Requests the feedback access key info from apiService and returns its Result as is.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.AliAccessKeyInfo
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.fetchFeedbackAliAccessKey(): Result<AliAccessKeyInfo> {
    return apiService.getFeedbackAliAccessKey()
}
