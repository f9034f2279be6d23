/*
 * Passes the tag name to apiService.createTag and returns its TagBean Result unchanged.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.TagBean
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.createTag(tagName: String): Result<TagBean> =
    apiService.createTag(tagName)
