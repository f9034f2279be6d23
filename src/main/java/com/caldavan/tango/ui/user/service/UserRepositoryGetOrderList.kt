/*
 * Fetches one page of orders, forwarding page and pageSize unchanged and returning apiService's
 * Result directly.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.OrderBeanResult
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.fetchOrderList(page: Int ,pageSize:Int): Result<OrderBeanResult> {
    return apiService.getOrderList(page,pageSize)
}
