/*
 * Carries a list of strings as one immutable value with structural equality.
 */
package com.caldavan.tango.entity.mall

data class CDKeyDescBean(
    val list: List<String>,
)
