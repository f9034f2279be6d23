package com.caldavan.tango.ui.party

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import unnamed.HeartRateData

/**
 * 收到心率数据后记录日志，并切到主线程展示当前心率。
 */
internal class HeartRateCollector(
    private val activity: LiveActivity,
) : FlowCollector<HeartRateData?> {
    override suspend fun emit(value: HeartRateData?) {
        Log.i("HrsManager", "当前心率 " + value)
        // Views need the main thread. emit suspends until the display finishes, so a slow UI
        // delays the next reading.
        withContext(Dispatchers.Main) {
            activity.showHeartRate(value)
        }
    }
}
