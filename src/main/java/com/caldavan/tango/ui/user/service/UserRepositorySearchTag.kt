/*
 * Passes the keyword and paging arguments straight to apiService.searchTag and returns a
 * TagListInfo Result.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.TagListInfo
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.searchTag(keyword: String, page: Int, pageSize: Int):Result<TagListInfo>{
    return apiService.searchTag(keyword, page, pageSize)
}
