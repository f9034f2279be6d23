package com.caldavan.tango.ui.party.service

import com.caldavan.tango.entity.user.PartyBeanResult
import com.caldavan.tango.manager.UserManager
import com.cydefen.lib_mvvm.base.Result

/** 获取派对列表 */
internal suspend fun PartyRepository.getPartyListRequest(
    page: Int, pageSize: Int, conditions: String
): Result<PartyBeanResult> =
    if (UserManager.instant.isLogin()) apiService.getPartyList(page, pageSize, conditions)
    else apiService.getPartyListNotLogin(page, pageSize, conditions)
