/*
 * Holds a single description string as an immutable, value-compared data class.
 */
package com.caldavan.tango.entity.mall

data class CommonTips(
    val visaDescription : String,
)
