/*
 * Suspending MallRepository extension that returns apiService.aliPay's result for trade_no.
 */
package com.caldavan.tango.ui.mall.sercive

suspend fun MallRepository.aliPay(trade_no: String) =
    apiService.aliPay(trade_no)
