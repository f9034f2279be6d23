/*
 * Sends content and list, both plain strings, directly to apiService.feedback.
 */
package com.caldavan.tango.ui.user.service

import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.feedback(content: String, list: String): Result<Any> =
    apiService.feedback(content, list)
