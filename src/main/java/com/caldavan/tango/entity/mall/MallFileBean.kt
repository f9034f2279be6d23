/*
 * Groups a mall item's logo, overview, image list and VideoBean resources.
 */
package com.caldavan.tango.entity.mall

data class MallFileBean(
    var logo: String?,
    var overview: String?,
    var images: List<String>,
    var resource: List<VideoBean>
)
