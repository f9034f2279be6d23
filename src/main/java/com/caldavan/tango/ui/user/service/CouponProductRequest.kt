/*
 * Binds one coupon code at construction; each invoke looks up the products for that code through
 * the repository's service.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.CouponProductBean
import com.cydefen.lib_mvvm.base.Result

class CouponProductRequest(private val repository: UserRepository,private val couponCode: String) {
    suspend operator fun invoke(): Result<CouponProductBean> {
        return repository.service.getCouponProduct(couponCode)
    }
}
