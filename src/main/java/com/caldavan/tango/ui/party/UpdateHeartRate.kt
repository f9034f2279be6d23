package com.caldavan.tango.ui.party

import unnamed.HeartRateMeasurement

/**
 * 更新心率数据并发送到设备
 *
 * 提取心率值并同时：
 * 1. 发送给骑行设备
 * 2. 更新 UI 界面上的心率显示
 *
 * @param heart 心率数据对象，可为 null
 */
fun PartyDetailActivity.updateHeartRate(heart: HeartRateMeasurement?) {
    // 提取心率值:如果对象为 null 则使用 0
    val heartRate: Int = heart?.heartRate ?: 0

    // 发送心率数据到骑行设备
    mCyclingManager.sendHeart(heartRate)

    // 更新进度条上的心率显示
    binding?.partyProgressBar?.setCurrentHeartNum(heartRate)
}
