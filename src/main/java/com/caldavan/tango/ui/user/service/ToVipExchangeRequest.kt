/*
 * Suspend UserRepository extension handing exchangeCode to apiService.toVipExchange and returning
 * its VipExchangeResultBean Result unchanged.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.mall.VipExchangeResultBean
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.toVipExchangeRequest(exchangeCode: String): Result<VipExchangeResultBean> {
    return apiService.toVipExchange(exchangeCode)
}
