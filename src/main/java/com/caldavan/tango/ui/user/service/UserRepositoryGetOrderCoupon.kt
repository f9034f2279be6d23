/*
 * Requests order coupons for goodsIds and orderPrice, forwarding both unchanged to apiService and
 * returning its Result.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.OrderCouponBean
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.fetchOrderCoupon(goodsIds: Int, orderPrice: Float): Result<OrderCouponBean> {
    return apiService.getOrderCoupon(goodsIds,orderPrice)
}
