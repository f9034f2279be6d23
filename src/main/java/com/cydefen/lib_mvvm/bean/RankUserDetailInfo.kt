/*
 * Mutable holder pairing a rank entry with follow and tag details, every field null until set.
 */
package com.cydefen.lib_mvvm.bean

class RankUserDetailInfo {
    var userInfo : BikeRankDetail.BikeRank? = null
    var followType: Int? = null
    var mainTag : String? = null
    var process: Int? = null
    var tagNum: Int? = null
}
