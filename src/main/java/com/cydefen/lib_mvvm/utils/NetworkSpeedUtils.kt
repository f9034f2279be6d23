/*
 * Samples traffic counters once a second on an IO coroutine and reports download speed in KB/s on
 * the main thread. startShowNetSpeed seeds the baseline counters and time, then launches the loop.
 * Each showNetSpeed call measures the change since the previous sample and then moves the baseline
 * forward. The listener runs only while isShowGetListener is true, and endShowNetSpeed cancels the
 * loop.
 */
package com.cydefen.lib_mvvm.utils

import android.net.TrafficStats
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetworkSpeedUtils {

    var netJob: Job? = null
    private var lastTimeMillis: Long = 0
    private var lastRxBytes: Long = 0
    private var lastTxBytes: Long = 0
    var isShowGetListener: Boolean = false

    var networkSpeedListener = { speed: String -> }

    /**
     * 获取网络下行总流量
     */
    private val totalRxBytes: Long
        get() = if (TrafficStats.getUidRxBytes(Utils.getApp().applicationInfo.uid) == TrafficStats.UNSUPPORTED.toLong()) 0 else TrafficStats.getTotalRxBytes() / 1024

    /**
     * 获取网络上行总流量
     */
    private val totalTxBytes: Long
        get() = if (TrafficStats.getUidTxBytes(Utils.getApp().applicationInfo.uid) == TrafficStats.UNSUPPORTED.toLong()) 0 else TrafficStats.getTotalTxBytes() / 1024

    /**
     * 结束显示网络速度
     */
    fun endShowNetSpeed() {
        netJob?.cancel()
    }

    suspend fun showNetSpeed() {
        val nowTotalRxBytes = totalRxBytes
        val nowTotalTxBytes = totalTxBytes
        val nowTimeMillis = System.currentTimeMillis()
        // Skips a sample whose elapsed time is zero or negative, which would divide by zero, and
        // leaves the baseline unchanged.
        if (nowTimeMillis <= lastTimeMillis) return
        // Integer KB/s. Example: 301 KB over 1200 ms gives 301000 / 1200 = 250, remainder 1000;
        // the next line gives 1000 * 10 / 1200 = 8, shown as "250.8 KB/s".
        val speedRx = (nowTotalRxBytes - lastRxBytes) * 1000 / (nowTimeMillis - lastTimeMillis)
        val speedRxX = (nowTotalRxBytes - lastRxBytes) * 1000 % (nowTimeMillis - lastTimeMillis) * 10 / (nowTimeMillis - lastTimeMillis)
        val speedTx = (nowTotalTxBytes - lastTxBytes) * 1000 / (nowTimeMillis - lastTimeMillis)
        val speedTxX = (nowTotalTxBytes - lastTxBytes) * 1000 % (nowTimeMillis - lastTimeMillis)
        lastTimeMillis = nowTimeMillis
        lastRxBytes = nowTotalRxBytes
        lastTxBytes = nowTotalTxBytes
        if (isShowGetListener) {
            // Only the download rate is shown; substring takes the first digit of the tenths
            // value.
            val net = speedRx.toString() + "." + speedRxX.toString().substring(0, 1) + " KB/s"
            withContext(Dispatchers.Main) {
                networkSpeedListener(net)
            }
        }
    }

    /**
     * 开始显示网络速度
     */
    fun startShowNetSpeed() {
        lastRxBytes = totalRxBytes
        lastTxBytes = totalTxBytes
        lastTimeMillis = System.currentTimeMillis()
        // Launched in GlobalScope, the loop outlives any screen until endShowNetSpeed cancels
        // netJob; the first sample comes after one second.
        netJob = GlobalScope.launch(Dispatchers.IO) {
            delay(1000)
            while (true) {
                showNetSpeed()
                delay(1000)
            }
        }
    }
}
