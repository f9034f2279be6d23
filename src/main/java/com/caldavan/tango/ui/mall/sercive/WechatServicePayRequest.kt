/*
 * Suspend extension forwarding tradeNo to apiService.wechatServicePay; it must run inside a
 * coroutine.
 */
package com.caldavan.tango.ui.mall.sercive

suspend fun MallRepository.wechatServicePayRequest(tradeNo: String) = apiService.wechatServicePay(tradeNo)
