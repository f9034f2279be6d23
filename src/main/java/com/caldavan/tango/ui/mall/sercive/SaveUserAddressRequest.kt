/*
 * Suspend extension forwarding address fields to apiService.saveUserAddress.
 */
package com.caldavan.tango.ui.mall.sercive

/**
 * Arguments pass by position, and all are Strings, so a swapped order still compiles.
 */
suspend fun MallRepository.saveUserAddressRequest(name: String, tel: String, address: String, city: String, province: String, district: String, provinceId: String, cityId: String, districtId: String) = apiService.saveUserAddress(name, tel, address, city, province, district, provinceId, cityId, districtId)
