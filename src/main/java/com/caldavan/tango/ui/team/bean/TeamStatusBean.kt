/*
 * Mutable holder pairing a team id with two status codes, each with a default value.
 */
package com.caldavan.tango.ui.team.bean

data class TeamStatusBean(
    var teamId: Int = -1,
    var status: Int = -1,
    var teamStatus: Int = 1
)
