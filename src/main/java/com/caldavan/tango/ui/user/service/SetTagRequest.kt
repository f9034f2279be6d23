/*
 * Suspend UserRepository extension passing tagId unchanged to apiService.setTag and returning its
 * Result.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.TagBean
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.setTagRequest(tagId: String): Result<TagBean> {
    return apiService.setTag(tagId)
}
