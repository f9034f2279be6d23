/*
 * Holds a coach's id, nickname, avatar and photo as immutable strings.
 */
package com.caldavan.tango.entity.party

data class CoachInfo(
    val id: String,
    val nickname: String,
    val avatar: String,
    val photo: String
)
