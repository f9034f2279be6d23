/*
 * Holds one user's calendar activity summary as a plain data holder with no logic of its own.
 */
package com.caldavan.tango.entity.user

import com.cydefen.lib_mvvm.bean.MotionDataAchievement

 /**
  * Every property is a mutable var and nullable except bestCoachNum, which needs a non-null Int.
  * Being a data class, it compares, hashes and prints by all these values. Dates come as strings
  * in daysList but as longs in teamDaysList.
  */
 data class UserCalendarInfo(
     var activeDays: Int?,
     var lastMonthActiveDays: Int?,
     var lessonCount: Int?,
     var totalTime: String?,
     var timeUnit: String?,
     var distance: String?,
     var calorie: Int?,
     var kj: Int?,
     var powerAvg: String?,
     var bestPower: Int?,
     var bestPowerSubjectName: String?,
     var bestPowerCoachName: String?,
     var bestPowerLessonTime: String?,
     var bestCoachName: String?,
     var bestCoachWholePhoto: String?,
     var bestCoachNum: Int,
     var daysList: ArrayList<String>?,
     var teamDaysList: ArrayList<Long>?,
     var shareUrl: String?,
     var achievement: ArrayList<MotionDataAchievement>?,
     var startTime: String?,
     var endTime: String?,
     var totalNum: String?,
     var summaryTotalTime: String?,
     var summaryTimeUnit: String?,
     var monthTotalTime: String?,
     var monthTimeUnit: String?,
     var weekActiveCount: String?,
     var userId: String?
) {

}
