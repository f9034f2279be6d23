/*
 * Forwards an order id to apiService.getCDKey and returns that CDKeyBean Result directly.
 */
package com.caldavan.tango.ui.mall.sercive

import com.caldavan.tango.entity.mall.CDKeyBean
import com.cydefen.lib_mvvm.base.Result

suspend fun MallRepository.getCDKey(order_id: String): Result<CDKeyBean> {
    return apiService.getCDKey(order_id)
}
