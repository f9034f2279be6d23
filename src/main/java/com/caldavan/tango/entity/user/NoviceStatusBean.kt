/*
 * Novice progress flags and achievement, all nullable, defaulting to zero or null.
 */
package com.caldavan.tango.entity.user

class NoviceStatusBean(
    var isReceive: Int? = 0,
    var nextCourseId: Int? = 0,//下一个要学习的课程id
    var achievement: MotionDataPersonalAchievementBean? = null
)
