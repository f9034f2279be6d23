/*
 * Registers with phone, email and code, and attaches the current agreement and privacy versions
 * and the device token, all read from singletons.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.RegisterBean
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.utils.AppConstants
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.register(
    phone: String,
    email: String,
    code: String
): Result<RegisterBean> {
    // As in oneKeyLogin, an absent bean or version falls back to an empty string.
    val userAgreementVersion = AppConstants.instant.userAgreementBean?.version ?: ""
    val privacyPolicyVersion = AppConstants.instant.privacyPolicyBean?.version ?: ""
    val deviceToken = UserManager.instant.deviceToken
    return apiService.register(
        phone,
        email,
        code,
        userAgreementVersion,
        privacyPolicyVersion,
        deviceToken
    )
}
