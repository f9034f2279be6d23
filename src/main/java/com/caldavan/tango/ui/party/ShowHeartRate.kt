/*
 * Shows one heart-rate reading on the live page.
 */
package com.caldavan.tango.ui.party

import unnamed.HeartRateMeasurement

/**
 * 展示心率（主线程）：读不到心率时按 0 处理，同时发送给骑行管理器并刷新进度条。
 */
internal fun LiveActivity.showHeartRate(heart: HeartRateMeasurement?) {
        val currNum: Int = heart?.heartRate ?: 0
        mCyclingManager.sendHeart(currNum)
        // This is skipped if binding is null, but the manager has still received the value.
        binding?.progressBarView?.setCurrentHeartNum(currNum)
}
