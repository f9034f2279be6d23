/*
 * Holds page, page size, user id and active code; the suspending invoke passes them in that order
 * to the repository's service and returns its Result unchanged.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.ActiveDataInfo
import com.cydefen.lib_mvvm.base.Result

class ActiveGradeListRequest(
    private val repository: UserRepository, private val page: Int, private val pageSize: Int,
    private val userId: String, private val activeCode: String) {
    suspend operator fun invoke(): Result<ActiveDataInfo> {
        return repository.service.getActiveGradeList(page,pageSize,userId,activeCode)
    }
}
