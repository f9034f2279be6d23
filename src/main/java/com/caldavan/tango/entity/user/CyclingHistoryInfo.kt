package com.caldavan.tango.entity.user

import com.blankj.utilcode.util.TimeUtils

class CyclingHistoryInfo {
    var create_date: Long? = null                 //创建时间，秒
    var total_score: Int? = null                   //总分
    var power_total: Int? = null                  //总锻炼力量
    var lesson_id: Int? = null                    //课程ID
    var lesson_type: Int? = null                  //course_type（ 1 测试课， 2 正式课 ）
    var subject_id: Int? = null                   //课程父类id
    var subject_category: Int? = null             //课程父类分类
    var isHighlight = 0                                 //是否被精彩瞬间上传

    var subject_title: String? = null                   //课程主题(父类标题,只有lesson_type=1时才会有，其它情况下与title重复)
    var duration_type: Int? = null                //0:无目标(随意骑) 1:时间限制 2:距离
    var times: String? = null                   //时间或距离
    var coach: List<CoachInfo>? = null     //教练
    var highlightUrl: String? = null    //精彩视频播放地址
    var energy_calorie: Int? = 0        //获取卡路里数

    var create_date_desc: String? = null               //时间
    var yearMonth: String? = null               //创建时间到月份，去重显示年月使用


    val localYearMonth: String? get() {
        if (yearMonth == null){
            // create_date is in seconds, so it is scaled to milliseconds (1600000000 becomes
            // 1600000000000). A null date falls back to the current time. The result is cached, so
            // later changes to create_date are not reflected.
            yearMonth = TimeUtils.millis2String(create_date?.let { it * 1000 }?: System.currentTimeMillis(), "yyyy年MM月")
        }
        return yearMonth
    }

    var yearMonthShare: String? = null               //创建时间到月份，去重显示年月使用，区分精彩视频/未下载视频课程

    val shareLocalYearMonth: String? get() {  //精彩视频默认页使用，仅年月
        if (yearMonthShare == null) {
            // Same conversion and caching, but in yyyy-MM format and cached apart from yearMonth.
            yearMonthShare = TimeUtils.millis2String(create_date?.let { it * 1000 }?: System.currentTimeMillis(), "yyyy-MM")
        }
        return yearMonthShare
    }

    var titleSection: String? = null         //标题标识，去重显示年月使用
    val section: String? get() {
        // Gives the same text as localYearMonth but keeps it in its own cache field.
        if (titleSection == null) {
            titleSection = TimeUtils.millis2String(create_date?.let { it * 1000 }?: System.currentTimeMillis(), "yyyy年MM月")
        }
        return titleSection
    }

    var isComplete = 1        //0-未完成删除 1-完成
    var historyType = 1      //返回记录类型 1-骑行课程 2-骑行课程-未心跳 3-骑行课程-未点击完课
    var showLine = true    //是否重叠线


    var month: String? = null
}
