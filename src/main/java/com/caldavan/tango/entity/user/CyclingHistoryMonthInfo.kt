/*
 * Holds one month's history summary: its month value, ride count, and display strings.
 */
package com.caldavan.tango.entity.user

class CyclingHistoryMonthInfo {
    var month: Long? = null                 //月份
    var times: Int? = null                 //单月次数
    var years_str: String? = null
    var month_str: String? = null
    var years_month_str: String? = null
}
