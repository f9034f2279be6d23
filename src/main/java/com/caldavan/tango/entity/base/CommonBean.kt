/*
 * Requires url and newNotification; the six remaining fields are optional, mutable and default to
 * null.
 */
package com.caldavan.tango.entity.base

data class CommonBean(
    val url: String,
    val newNotification: Int,
    var type: String? = null,
    var title: String? = null,
    var desc: String? = null,
    var imgUrl: String? = null,
    var link: String? = null,
    var page: String? = null,
)
