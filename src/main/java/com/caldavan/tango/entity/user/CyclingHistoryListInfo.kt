/*
 * Holds one page of cycling history: paging counters, per-month calendar statistics, and history
 * records grouped by month.
 */
package com.caldavan.tango.entity.user

import java.util.ArrayList

class CyclingHistoryListInfo {
    var total: Int? = null //单月/全部分页总数
    var page: Int? = null //分页编号
    var up_down: Int? = null //分页上拉下拉使用

    var month_list: List<CyclingMonthInfo>? = null  //日历功能使用

    /**
     * A MutableList, so records can be added or removed in place.
     */
    var list: MutableList<CyclingHistoryInfo>? = null
    var month: ArrayList<CyclingHistoryMonthInfo>? = null  //按月份返回
}
