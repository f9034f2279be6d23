package com.caldavan.tango.ui.party

import com.caldavan.tango.ui.heartrate.HrsManager

// 收集心率数据
internal suspend fun LiveActivity.collectHeartRate() {
    // Suspends until the flow ends. Cancel the calling coroutine to stop collecting.
    HrsManager.heartRate.collect(HeartRateCollector(this))
}
