/*
 * Holds one prime record's ids, type, start and end text, and an isExpire integer.
 */
package com.caldavan.tango.entity.user

data class PrimeInfo(
    val id: String?,
    val userId: String?,
    val type: Int,
    val typeDesc: String?,
    val startTime: String?,
    val endTime: String?,
    val isExpire: Int
)
