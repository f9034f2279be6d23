/*
 * One city within a province, with its districts as children; fields default null.
 */
package com.caldavan.tango.entity

class CityItemInfo {
    var city_id: Int? = null
    var city_name: String? = null
    var children: List<DistrictInfo>? = null
}
