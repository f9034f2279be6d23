package com.caldavan.tango.entity.mall

/**
 * The order created for a custom service on an order: the price to pay and the number paid
 * against.
 */
data class CustomServiceOrderBean(
    val payPrice: String? = null,
    val customOrderNumber: String? = null,
)
