/*
 * Suspend extension forwarding orderId to apiService.willPay; its return type is inferred from
 * that call.
 */
package com.caldavan.tango.ui.mall.sercive

suspend fun MallRepository.willPayRequest(orderId: String) = apiService.willPay(orderId)
