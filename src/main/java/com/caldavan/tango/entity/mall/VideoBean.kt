/*
 * Type and URL are read-only; the other fields are reassignable, and title and content accept
 * null.
 */
package com.caldavan.tango.entity.mall

data class VideoBean(
    val resourceType: String,
    val resourceUrl: String,
    var resourceBg: String,
    var resourceCover: String,
    var resourceLink: String,
    var resourceTitle: String?,
    var resourceContent: String?,
)
