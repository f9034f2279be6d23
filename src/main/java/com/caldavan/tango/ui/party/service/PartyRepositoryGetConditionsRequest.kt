package com.caldavan.tango.ui.party.service

import com.caldavan.tango.entity.party.PartyListConditionsBean
import com.caldavan.tango.manager.UserManager
import com.cydefen.lib_mvvm.base.Result

/** 获取筛选条件 */
internal suspend fun PartyRepository.getConditionsRequest(): Result<PartyListConditionsBean> =
    if (UserManager.instant.isLogin()) apiService.getConditions() else apiService.getConditionsNotLogin()
