/*
 * Every field has a default: id and value start at zero, all other fields at null.
 */
package com.caldavan.tango.entity.base

import java.util.HashMap

data class DirectExt(
    val id: Int = 0,
    val text: String? = null,
    val android_page: String? = null,
    val android_params: HashMap<String, String>? = null,
    val name: String? = null,
    val value: Int = 0,
    val label: String? = null,
)
