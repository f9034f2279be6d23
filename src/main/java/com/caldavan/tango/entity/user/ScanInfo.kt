/*
 * Mutable data holder with defaulted view type, name and selection flag.
 */
package com.caldavan.tango.entity.user

data class ScanInfo(
    var viewType: Int = 1,
    var toosType: Int = 0,
    var name: String = "",
    var select: Boolean = false
)
