/*
 * Request parameters for a ranking query, both defaulting to 0.
 */
package com.cydefen.lib_mvvm.bean

class LooperRankRequest {
    var ts: Int = 0//今天的默认值0，明天的默认值1
    //0团队挑战，1个人排行榜
    var type: Int = 0 //0,1
}
