/*
 * Wraps one token string in an immutable data class with value equality.
 */
package com.caldavan.tango.entity.mall

data class AliPayBean(
    val token: String,
)
