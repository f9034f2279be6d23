/*
 * Single mutable flag that starts as true unless a value is passed.
 */
package com.caldavan.tango.entity.party

data class HighFiveInfo(
    var canSend: Boolean = true
)
