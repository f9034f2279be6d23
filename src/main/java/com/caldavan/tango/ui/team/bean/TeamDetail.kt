/*
 * Describes one team with its creator, subject, difficulty, reserve time and status codes; every
 * property has a default, so it can be built without arguments.
 */
package com.caldavan.tango.ui.team.bean

data class TeamDetail(
    val teamId : Int = 0,
    val name: String = "",
    val creatorId: Int = 0,
    val creatorNickName: String = "",
    val subjectId: Int = 0,
    val subjectTitle: String = "",
    val subjectCover: String = "",
    val subjectInfo: String = "",
    val usedPassword: String = "",
    val difficulty: Int = 1,
    val reserveTime: Long = 0L,
    val status: Int = 0,
    val durationType: Int = 0
)
