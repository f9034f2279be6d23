/*
 * Suspend UserRepository extension forwarding tagId, page and pageSize in that order to
 * apiService.tagUser, returning its FansListInfo Result.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.FansListInfo
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.tagUserRequest(
    tagId: String,
    page: Int,
    pageSize: Int,
): Result<FansListInfo> {
    return apiService.tagUser(tagId, page, pageSize)
}
