/*
 * Holds one feedback id; invoke asks the repository's service for that entry's detail and returns
 * its Result.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.FeedbackDetailBean
import com.cydefen.lib_mvvm.base.Result

//意见反馈
class FeedbackDetailRequest(
    private val repository: UserRepository,
    private val id: String) {
    suspend operator fun invoke(): Result<FeedbackDetailBean> {
        return repository.service.feedbackDetail(id)
    }
}
