/*
 * Forwards order_id to apiService.orderDetail and returns the OrderDetailBean Result as received.
 */
package com.caldavan.tango.ui.mall.sercive

import com.caldavan.tango.entity.mall.OrderDetailBean
import com.cydefen.lib_mvvm.base.Result

suspend fun MallRepository.orderDetail(order_id: String): Result<OrderDetailBean> {
    return apiService.orderDetail(order_id)
}
