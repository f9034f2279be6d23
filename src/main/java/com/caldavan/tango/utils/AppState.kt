package com.caldavan.tango.utils

/**
 * 全局状态标记
 */
object AppState {
    // 订单状态变化后，订单列表回到前台时刷新
    var mIsOrderListNeedRefresh = false

    // 投屏服务正在销毁
    var mIsDisplayServiceDestroying = false
}
