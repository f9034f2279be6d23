/*
 * Suspending extension that passes order_id and status to apiService.closeOrder.
 */
package com.caldavan.tango.ui.mall.sercive

suspend fun MallRepository.closeOrder(order_id: String, status: Int) = apiService.closeOrder(order_id, status)
