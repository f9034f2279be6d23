/*
 * Suspend UserRepository extension passing tagId unchanged to apiService.cancelTag and returning
 * its Result.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.TagBean
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.cancelTagRequest(tagId: String): Result<TagBean> {
    return apiService.cancelTag(tagId)
}
