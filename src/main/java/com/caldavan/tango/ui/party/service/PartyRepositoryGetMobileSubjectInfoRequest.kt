package com.caldavan.tango.ui.party.service

import com.caldavan.tango.manager.UserManager
import com.cydefen.lib_mvvm.base.Result

import java.util.HashMap

/** 获取课程详情 */
internal suspend fun PartyRepository.getMobileSubjectInfoRequest(subjectId: String):
        Result<HashMap<String, Any>> =
    if (UserManager.instant.isLogin()) apiService.getMobileSubjectInfo(subjectId) else
        apiService.getMobileSubjectInfoNotLogin(subjectId)
