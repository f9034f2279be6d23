/*
 * Exposes apiService.logout() as a suspending UserRepository extension and returns its Result
 * unchanged.
 */
package com.caldavan.tango.ui.user.service

import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.logout(): Result<Any> =
    apiService.logout()
