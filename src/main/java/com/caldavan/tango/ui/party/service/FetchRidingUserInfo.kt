/*
 * Fetches one rider's detail info by passing the nullable subject, lesson and user ids straight to
 * the service.
 */
package com.caldavan.tango.ui.party.service

import com.cydefen.lib_mvvm.base.Result
import com.cydefen.lib_mvvm.bean.RankUserDetailInfo

suspend fun PartyRepository.fetchRidingUserInfo(
    subjectId: Int?,
    lessonId: String?,
    userId: String?
): Result<RankUserDetailInfo> {
    return apiService.getRidingUserInfo(subjectId, lessonId, userId)
}
