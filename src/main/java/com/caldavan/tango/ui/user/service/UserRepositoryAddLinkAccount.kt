/*
 * Extends UserRepository by passing phone, email and code straight to apiService, returning its
 * RegisterBean Result.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.RegisterBean
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.addLinkAccount(
    phone: String,
    email: String,
    code: String
): Result<RegisterBean> = apiService.addLinkAccount(phone, email, code)
