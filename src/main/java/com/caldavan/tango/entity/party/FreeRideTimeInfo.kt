/*
 * Mutable data holder pairing an integer time with a subtitle string.
 */
package com.caldavan.tango.entity.party

data class FreeRideTimeInfo(
    var time : Int,
    var subTitle : String
)
