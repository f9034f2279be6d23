/*
 * Fetches a subject's party info, choosing the service call's first argument by the user's login
 * state.
 */
package com.caldavan.tango.ui.party.service

import com.caldavan.tango.manager.UserManager
import com.cydefen.lib_mvvm.base.Result
import com.cydefen.lib_mvvm.bean.PartyBean

suspend fun PartyRepository.fetchSubjectInfo(subjectId: String): Result<PartyBean> {
    return if (UserManager.instant.isLogin()) {
        // Logged-in users get the service's default first argument
        apiService.getSubjectInfo(subjectId = subjectId)
    } else {
        // Users who are not logged in pass "common" explicitly as the first argument instead of
        // relying on the default.
        apiService.getSubjectInfo("common", subjectId)
    }
}
