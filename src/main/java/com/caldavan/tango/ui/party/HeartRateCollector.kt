package com.caldavan.tango.ui.party

import android.app.Activity
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import unnamed.HeartRateMeasurement

/**
 * 心率数据收集器
 *
 * 实现 `FlowCollector` 接口,用于收集心率 Flow 数据。
 * 当接收到新的心率数据时,切换到主线程更新 UI 和发送数据:直播页展示当前心率,课程页更新并发送。
 *
 * @param activity 活动实例(LiveActivity 或 PartyDetailActivity)
 */
internal class HeartRateCollector(
    private val activity: Activity,
) : FlowCollector<HeartRateMeasurement?> {

    /**
     * 接收心率数据的挂起函数
     *
     * @param value 心率数据,可为 null
     */
    override suspend fun emit(value: HeartRateMeasurement?) {
        // 记录当前心率值日志
        Log.i("HrsManager", "当前心率 $value")

        // Views need the main thread. emit suspends until the display finishes, so a slow UI
        // delays the next reading. A null value still reaches updateHeartRate, which sends 0.
        withContext(Dispatchers.Main) {
            when (activity) {
                is LiveActivity -> activity.showHeartRate(value)
                is PartyDetailActivity -> activity.updateHeartRate(value)
            }
        }
    }
}
