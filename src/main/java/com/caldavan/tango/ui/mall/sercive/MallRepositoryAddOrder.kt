/*
 * Gives MallRepository an addOrder call that passes twenty-three arguments to apiService.addOrder
 * in the same order and returns that result unchanged.
 */
package com.caldavan.tango.ui.mall.sercive

/**
 * Only pay_type and distribution_type are Int and the rest are String, so because the call is
 * positional, reordering parameters here or in apiService would swap same-typed values such as
 * province and province_id without a compile error.
 */
suspend fun MallRepository.addOrder(good_id: String, goods_sku_id: String, pay_type: Int, price: String, distribution_type: Int, engraved: String, province: String,
                                    city: String, district: String, address: String,
                                    tel: String, name: String, goods_gifts: String, inviteCode: String,
                                    visa:String,
                                    leave_message: String,
                                    inviterTel: String,
                                    couponCode :String,
                                    discountValue :String,
                                    province_id: String,
                                    city_id: String,
                                    district_id: String, customService: String) =
    apiService.addOrder(good_id, goods_sku_id, pay_type, price, distribution_type, engraved, province, city, district, address, tel, name, goods_gifts, inviteCode, visa,leave_message, inviterTel, couponCode, discountValue, province_id, city_id, district_id, customService)
