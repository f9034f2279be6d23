/*
 * Named count pair whose number starts at zero when not given.
 */
package com.caldavan.tango.entity

data class ComboInfo(
    var name: String,
    var number: Int = 0
)
