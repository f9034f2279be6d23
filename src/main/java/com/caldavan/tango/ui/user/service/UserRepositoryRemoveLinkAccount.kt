/*
 * Forwards userId to apiService.removeLinkAccount and returns its Result unchanged.
 */
package com.caldavan.tango.ui.user.service

import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.removeLinkAccount(userId: String): Result<Any> =
    apiService.removeLinkAccount(userId)
