/*
 * Holds a year and month, a current flag, and a Long selection list that starts empty.
 */
package com.caldavan.tango.entity.user

data class MonthBean(
    var year: Int,
    var month: Int,
    var isCurrent: Boolean = false,
    var selectList: ArrayList<Long>? = ArrayList()
)
