/*
 * Suspend extension forwarding tradeNo to apiService.wechatPay; it must run inside a coroutine.
 */
package com.caldavan.tango.ui.mall.sercive

suspend fun MallRepository.wechatPayRequest(tradeNo: String) = apiService.wechatPay(tradeNo)
