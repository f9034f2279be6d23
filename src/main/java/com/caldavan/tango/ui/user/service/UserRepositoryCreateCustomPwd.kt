/*
 * Passes the single code argument to apiService.createCustomPwd, adding no logic.
 */
package com.caldavan.tango.ui.user.service

import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.createCustomPwd(code: String): Result<Any> =
    apiService.createCustomPwd(code)
