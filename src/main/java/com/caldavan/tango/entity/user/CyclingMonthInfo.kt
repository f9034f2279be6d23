package com.caldavan.tango.entity.user

/**
 * 月统计骑行信息
 */
class CyclingMonthInfo {
    var month: String? = null  //月份（比如2020-12）
    var month_lesson_num: Int? = null          //月骑行课次数
    var month_lesson_time: Long? = null //月骑行课时长，分钟
    /**
     * Distance and average power come as strings, so they must be parsed before any arithmetic.
     */
    var month_lesson_distance: String? = null  //月骑行课距离，公里
    var month_lesson_energy_calorie: Int? = null //月骑行消耗卡路里, kcal
    var month_lesson_energy_kj: Int? = null  //月骑行功率 , kj
    var month_lesson_power_avg: String? = null  //月骑行平均功率，瓦特

}
