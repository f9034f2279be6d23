/*
 * Top-level city data: hot cities plus the full province list, both nullable.
 */
package com.caldavan.tango.entity

data class CityList(
    var hot_city: List<HotCityInfo>? = null,
    var list: List<CityInfo>? = null
)
