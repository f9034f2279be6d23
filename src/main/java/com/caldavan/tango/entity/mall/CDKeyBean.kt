/*
 * Wraps one code string in an immutable data class with value equality.
 */
package com.caldavan.tango.entity.mall

data class CDKeyBean(
    val code: String,
)
