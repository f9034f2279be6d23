/*
 * Extends UserRepository with a paged tag-list fetch for one user, passing all four arguments
 * unchanged to apiService.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.TagListInfo
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.getUserTagRequest(type: Int, page: Int, pageSize: Int, userId: String): Result<TagListInfo> {
    return apiService.getUserTag(type, page, pageSize, userId)

}
