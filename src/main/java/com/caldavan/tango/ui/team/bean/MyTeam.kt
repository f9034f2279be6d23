/*
 * Holds one page of team entries with its paging counters.
 */
package com.caldavan.tango.ui.team.bean

data class MyTeam(
    var page :Int = 1,
    var total :Int = 0,
    var count :Int = 0,
    var serviceTime : String = "",
    var list :List<TeamDetail> = ArrayList(0)
)
