/*
 * Mutable province entry holding its cities; every field starts null until assigned.
 */
package com.caldavan.tango.entity

class CityInfo {
    var province_id: Int? = null
    var province_name: String? = null
    var city: List<CityItemInfo>? = null
}
