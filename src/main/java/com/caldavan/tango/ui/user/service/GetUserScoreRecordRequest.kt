/*
 * Extends UserRepository with a paged fetch of the user's score records, forwarded to apiService.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.UserScoreLogResult
import com.cydefen.lib_mvvm.base.Result

/**
 *    @desc   : 获取用户积分记录
 */
suspend fun UserRepository.getUserScoreRecordRequest(page: Int, pageSize: Int): Result<UserScoreLogResult> {
    // page and pageSize are passed on as given, with no range check here.
    return apiService.getUserScoreRecord(page, pageSize)

}
