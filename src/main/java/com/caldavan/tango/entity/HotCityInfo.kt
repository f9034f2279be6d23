/*
 * Pairs a province with a city; every field may be null.
 */
package com.caldavan.tango.entity

data class HotCityInfo(
    var province_id: Int? = null,
    var province_name: String? = null,
    var city_id: Int? = null,
    var city_name: String? = null,
)
