/*
 * Forwards tagId to apiService.setMainTag and returns its Result unchanged.
 */
package com.caldavan.tango.ui.user.service

import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.setMainTag(tagId: String): Result<Any> =
    apiService.setMainTag(tagId)
