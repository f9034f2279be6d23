package com.caldavan.tango.ui.party.service

import com.caldavan.tango.entity.user.PartyBeanResult
import com.cydefen.lib_mvvm.base.Result

/** 获取派对列表 -- 未登录 */
internal suspend fun PartyRepository.getPartyListNotLoginRequest(
    page: Int, pageSize: Int, conditions: String
): Result<PartyBeanResult> =
    apiService.getPartyListNotLogin(page, pageSize, conditions)
