package com.caldavan.tango.ui.party.service

import com.caldavan.tango.entity.base.CommonConfigBean
import com.cydefen.lib_mvvm.base.Result

/** 获取公共配置 */
internal suspend fun PartyRepository.getCommonConfigRequest(): Result<CommonConfigBean> =
    apiService.getCommonConfig()
