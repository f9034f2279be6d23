package com.caldavan.tango.ui.party.service

import com.cydefen.lib_mvvm.base.Result
import com.cydefen.lib_mvvm.bean.LiveEnterBean

/** 根据场次id获取进入教室信息 */
internal suspend fun PartyRepository.enterRoomRequest(subjectId: Int?): Result<LiveEnterBean> =
    apiService.enterRoom(subjectId)
