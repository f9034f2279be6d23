/*
 * Describes one calendar day as year, month and day strings plus flags; @Parcelize generates its
 * Parcelable code.
 */
package com.caldavan.tango.entity.user

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DayBean(
    var year: String? = "",
    var month: String? = "",
    var day: String? = "",
    var isToday: Boolean = false, // 是否是今天
    var isOut: Boolean = false, // 是否是这个月的
    var isPartyIn: Boolean = false, //是否本月有课
    var timeStamp: Long = 0
) : Parcelable
