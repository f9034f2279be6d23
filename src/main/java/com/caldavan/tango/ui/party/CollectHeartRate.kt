package com.caldavan.tango.ui.party

import com.caldavan.tango.ui.heartrate.HrsManager

// 收集心率数据
internal suspend fun LiveActivity.collectHeartRate() {
    // Suspends until the flow ends. Cancel the calling coroutine to stop collecting.
    HrsManager.heartRate.collect(HeartRateCollector(this))
}

/**
 * 收集心率数据并发送到骑行设备
 *
 * 持续监听心率数据 Flow,并将数据发送到骑行设备显示。
 * 该函数是挂起函数,应在协程中调用。
 *
 * @receiver PartyDetailActivity 活动实例
 * @see HrsManager
 * @see HeartRateCollector
 */
suspend fun PartyDetailActivity.collectHeartRate() {
    // Suspends until HrsManager.heartRate completes or the calling coroutine is cancelled.
    HrsManager.heartRate.collect(HeartRateCollector(this))
}
