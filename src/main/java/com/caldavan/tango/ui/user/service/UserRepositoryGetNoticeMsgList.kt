/*
 * Fetches one page of notice messages, and page and pageSize go to apiService with no checks.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.NoticeListResult
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.fetchNoticeMsgList(page: Int ,pageSize:Int): Result<NoticeListResult> {
    return apiService.getNoticeMsgList(page,pageSize)
}
