/*
 * Lowest level of the province, city and district tree; both fields default null.
 */
package com.caldavan.tango.entity

data class DistrictInfo(
    var district_id: Int? = null,
    var district_name: String? = null
)
