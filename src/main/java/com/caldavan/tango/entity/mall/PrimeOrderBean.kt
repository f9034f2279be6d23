package com.caldavan.tango.entity.mall

/**
 * The order created to pay for a membership; its id opens the payment screen.
 */
data class PrimeOrderBean(
    val orderId: String? = null,
)
