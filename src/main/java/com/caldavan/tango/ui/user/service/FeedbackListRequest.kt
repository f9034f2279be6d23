/*
 * Holds a page and page size; invoke asks the repository's service for that page of feedback
 * history and returns its Result.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.FeedbackHistoryBean
import com.cydefen.lib_mvvm.base.Result

//意见反馈
class FeedbackListRequest(
    private val repository: UserRepository,
    private val page: Int,private val pageSize:Int) {
    suspend operator fun invoke(): Result<FeedbackHistoryBean> {
        return repository.service.feedbackList(page,pageSize)
    }
}
