/*
 * Suspending extension that passes orderId, serviceId and sign to
 * apiService.customServiceAddOrder.
 */
package com.caldavan.tango.ui.mall.sercive

suspend fun MallRepository.customServiceAddOrder(orderId: String, serviceId: String, sign: String) =
    apiService.customServiceAddOrder(orderId, serviceId, sign)
