package com.caldavan.tango.ui.party

import com.cydefen.lib_mvvm.bean.LooperRankRequest
import unnamed.LiveEventBusHelper

// 发送排行榜请求指令数据
internal fun LiveActivity.sendLooperRankRefresh() {
    // Each call posts the shared allRankRequest under this key.
    LiveEventBusHelper.get("TIMED_REFRESH_RANK_LIST", LooperRankRequest::class.java).post(allRankRequest)
}
