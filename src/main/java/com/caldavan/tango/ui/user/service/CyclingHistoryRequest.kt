/*
 * Carries nullable date, upDown and lessonId filters plus a required user id, and invoke forwards
 * all four, nulls included, to the repository's service for cycling history.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.CyclingHistoryListInfo
import com.cydefen.lib_mvvm.base.Result

class CyclingHistoryRequest(
    private val repository: UserRepository, private val date: Long?, private val upDown: Int?,
    private val lessonId: Int?, private val userId: String) {
    suspend operator fun invoke(): Result<CyclingHistoryListInfo> {
        // the service's fifth parameter keeps its default value
        return repository.service.getCyclingHistory(date,upDown,lessonId,userId)
    }
}
