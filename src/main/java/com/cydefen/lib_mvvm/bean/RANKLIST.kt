package com.cydefen.lib_mvvm.bean

/**
 * The rank lists of a class: path names the list in the rank request, type is its title.
 */
enum class RANKLIST(val path: String, val type: String) {
    ALL_ONLINE_RANK("allOnlineRank", "全部在线"),
    ONLINE_RANK("onlineRank", "在线排行"),
    LIVE_RANK("liveRank", "直播排行"),
    POWER_RANK("powerRank", "功率排行"),
    SCORE_RANK("scoreRank", "积分排行"),
    TEAM_RANK("teamRank", "组队排行")
}
