package com.caldavan.tango.ui.party

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import unnamed.HeartRateData

/**
 * 心率数据收集器
 *
 * 实现 `FlowCollector` 接口,用于收集心率 Flow 数据。
 * 当接收到新的心率数据时,切换到主线程更新 UI 和发送数据。
 *
 * @param activity 活动实例
 */
internal class HeartRateCollector(
    private val activity: PartyDetailActivity
) : FlowCollector<HeartRateData?> {

    /**
     * 接收心率数据的挂起函数
     *
     * @param value 心率数据,可为 null
     */
    override suspend fun emit(value: HeartRateData?) {
        // 记录当前心率值日志
        Log.i("HrsManager", "当前心率 $value")

        // 切换到主线程更新 UI 和发送数据
        withContext(Dispatchers.Main) {
            // A null value still reaches updateHeartRate, which sends 0. Emit suspends until this
            // Main-thread update finishes, so the upstream flow waits.
            activity.updateHeartRate(value)
        }
    }
}
