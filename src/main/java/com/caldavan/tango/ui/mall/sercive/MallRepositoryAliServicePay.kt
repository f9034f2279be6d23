/*
 * Suspending extension that returns apiService.aliServicePay's result for trade_no, unchanged.
 */
package com.caldavan.tango.ui.mall.sercive

suspend fun MallRepository.aliServicePay(trade_no: String) =
    apiService.aliServicePay(trade_no)
