/*
 * Forwards phone and email to apiService.sendCode and returns its Result.
 */
package com.caldavan.tango.ui.user.service

import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.sendCode(phone: String, email: String): Result<Any> =
    apiService.sendCode(phone, email)
