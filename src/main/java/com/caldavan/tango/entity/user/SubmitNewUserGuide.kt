/*
 * Holds four optional fields, all defaulting to null except isError, which defaults to false.
 */
package com.caldavan.tango.entity.user

data class SubmitNewUserGuide(
    var isReceive: Int? = null,
    var nextCourseId: Int? = null,
    var isError:Boolean? = false,
    var achievement: MotionDataPersonalAchievementBean? = null
)
