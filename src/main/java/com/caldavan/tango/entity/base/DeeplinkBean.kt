/*
 * Names an Android page, with optional string-to-string parameters kept alongside it.
 */
package com.caldavan.tango.entity.base

import java.util.HashMap

data class DeeplinkBean(
    val android_page: String,
    val android_params: HashMap<String, String>?,
)
