package com.caldavan.tango.ui.party.service

import com.caldavan.tango.entity.party.PartyListConditionsBean
import com.cydefen.lib_mvvm.base.Result

/** 获取筛选条件 -- 未登录 */
internal suspend fun PartyRepository.getConditionsNotLoginRequest(): Result<PartyListConditionsBean> =
    apiService.getConditionsNotLogin()
