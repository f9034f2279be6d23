/*
 * Forwards phone to apiService.sendVoiceCode and returns its Result unchanged.
 */
package com.caldavan.tango.ui.user.service

import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.sendVoiceCode(phone: String): Result<Any> =
    apiService.sendVoiceCode(phone)
