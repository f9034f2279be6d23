/*
 * Suspend extension forwarding an order's new address fields to apiService.updateOrderAddress.
 */
package com.caldavan.tango.ui.mall.sercive

/**
 * Unlike saveUserAddress, no province, city or district ids are passed here.
 */
suspend fun MallRepository.updateOrderAddressRequest(orderId: String, name: String, tel: String, address: String,
                                     city: String, province: String, district: String) = apiService.updateOrderAddress(orderId,name,tel,address,city,province,district)
