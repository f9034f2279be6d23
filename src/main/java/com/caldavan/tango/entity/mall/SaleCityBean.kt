package com.caldavan.tango.entity.mall

/**
 * A city the goods are sold in, as listed by saleCity.
 */
data class SaleCityBean(
    val city_name: String? = null,
)
