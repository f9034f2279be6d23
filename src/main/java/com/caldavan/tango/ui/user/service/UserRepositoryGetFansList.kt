/*
 * Fetches one page of a user's fans, forwarding userId, page and pageSize to apiService unchanged.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.FansListInfo
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.fetchFansList(userId:String,page:Int,pageSize:Int): Result<FansListInfo> {
    return apiService.getFansList(userId,page,pageSize)
}
