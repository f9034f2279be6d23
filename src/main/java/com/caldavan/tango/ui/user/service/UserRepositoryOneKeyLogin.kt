/*
 * Sends a one-key login request that carries the given token, the cached agreement and privacy
 * versions, and the device token from UserManager.
 */
package com.caldavan.tango.ui.user.service

import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.entity.user.RegisterBean
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.utils.AppConstants
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.oneKeyLogin(token: String): Result<RegisterBean> {
    LogUtils.e("9527---" + " oneKeyLogin before>>>> " + UserManager.instant.deviceToken)
    // A missing bean or version becomes an empty string instead of stopping the request.
    val userAgreementVersion = AppConstants.instant.userAgreementBean?.version ?: ""
    val privacyPolicyVersion = AppConstants.instant.privacyPolicyBean?.version ?: ""
    val deviceToken = UserManager.instant.deviceToken
    return apiService.oneKeyLogin(token, userAgreementVersion, privacyPolicyVersion, deviceToken)
}
