package com.caldavan.tango.ui.user.service

import com.cydefen.lib_mvvm.base.Result

/**
 * It takes no arguments, and callers must allow a null payload inside the Result (Result.data).
 */
suspend fun UserRepository.enterApp(): Result<Any> =
    apiService.enterApp()
