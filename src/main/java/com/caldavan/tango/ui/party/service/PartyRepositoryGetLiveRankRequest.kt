package com.caldavan.tango.ui.party.service

import com.cydefen.lib_mvvm.base.Result
import com.cydefen.lib_mvvm.bean.BikeRankDetail

/** 获取骑手排行榜 */
internal suspend fun PartyRepository.getLiveRankRequest(
    path: String,
    showFriend: Int,
    action: String,
    startRank:  Int?,
    stopRank:  Int?,
    size: Int?,
    liveSubjectId: Int?,
    teamId: Int?,
    uniqueId: Long?,
    rankType: Int?,
    lessonId: Long?,
    energyKjTnSum: String?,
    time: Int?
    ): Result<BikeRankDetail> =
        apiService.getLiveRank(
        path, showFriend, action, startRank, stopRank, size, liveSubjectId,
        teamId, uniqueId, rankType, lessonId, energyKjTnSum, time
    )
