/*
 * Fetches a page of coupons, passing page, size and validFilter straight to apiService and
 * returning its Result.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.MyCouponBean
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.fetchMyCoupon(page: Int, size: Int, validFilter: Int): Result<MyCouponBean> {
    return apiService.getMyCoupon(page,size,validFilter)
}
