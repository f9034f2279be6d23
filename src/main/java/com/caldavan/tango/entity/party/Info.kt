/*
 * Data holder of five nullable strings; any of them may be absent.
 */
package com.caldavan.tango.entity.party

data class Info(
    var content: String?,
    var style: String?,
    var color: String?,
    var href: String?,
    var shape: String?,
)
