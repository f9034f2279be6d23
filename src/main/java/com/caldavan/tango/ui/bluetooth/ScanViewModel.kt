/*
 * Collects Bluetooth LE advertisements from the scanner, keeps the latest one per device address,
 * and publishes the list and the scan state as read-only StateFlows. start launches the collection
 * in a child coroutine scope bounded by a timeout. The scan ends by timeout, by stop, or by an
 * error: errors become Failed, and a normal or cancelled end becomes Stopped.
 */
package com.caldavan.tango.ui.bluetooth

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.caldavan.tango.data.CommonRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.ralmeria.sdk.ble.client.device.ftms.scanner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException
import com.juul.kable.AndroidAdvertisement
import unnamed.ScanStatus
import unnamed.TimeConstants
import unnamed.cancelChildren
import unnamed.childScope

class ScanViewModel(
    application: Application,
) : BaseViewModel<CommonRepository>(application) {

    /**
     * 开始扫描时的协程
     */
    private val scope = viewModelScope.childScope()

    /**
     * 存储所有扫描的广告
     */
    private val devicesByAddress = HashMap<String, AndroidAdvertisement>()

    /**
     * 扫描状态
     */
    private val mutableStatus = MutableStateFlow<ScanStatus>(ScanStatus.Stopped)
    val status = mutableStatus.asStateFlow()

    private val mutableAdvertisements =
        MutableStateFlow<List<AndroidAdvertisement>>(emptyList())

    /**
     * 扫描到的广告列表
     */
    val advertisements = mutableAdvertisements.asStateFlow()

    /**
     * 清理蓝牙扫描列表
     */
    fun cleanBleList(){
        devicesByAddress.clear()
        mutableAdvertisements.value = ArrayList()
    }

    fun clear() {
        stop()
        mutableAdvertisements.value = emptyList()
    }

    /**
     * 开始搜索广播
     */
    fun start() {
        // A second start while scanning is ignored, so only one collector runs; Stopped or Failed
        // allows a restart.
        if (mutableStatus.value == ScanStatus.Scanning) return

        mutableStatus.value = ScanStatus.Scanning

        // Clearing the map and list first means a new scan never shows entries from an earlier
        // one.
        devicesByAddress.clear()

        mutableAdvertisements.value = ArrayList()

        scope.launch {
            // When the timeout elapses, the collection is cancelled and the block returns null.
            // onCompletion then sees a cancellation and sets Stopped.
            withTimeoutOrNull(TimeConstants.defaultTimeoutMillis) {
                scanner
                    .advertisements
                    .catch { cause ->
                        mutableStatus.value =
                            ScanStatus.Failed(cause.message ?: "Unknown error")
                    }
                    .onCompletion { cause: Throwable? ->
                        // A failure that catch has reported is kept, not overwritten.
                        if ((cause == null || cause is CancellationException) && mutableStatus.value !is ScanStatus.Failed) {
                            mutableStatus.value = ScanStatus.Stopped
                        }
                    }
                    .collect { advertisement ->
                        devicesByAddress[advertisement.address] = advertisement

                        // Each time a fresh list is built so the StateFlow emits a new value. A
                        // repeat advertisement only replaces its address's entry, so three adverts
                        // from two addresses give two items.
                        mutableAdvertisements.value = devicesByAddress.values.toList()
                    }
            }
        }
    }

    /**
     * The status is not set here; onCompletion changes it to Stopped when the collection ends.
     */
    fun stop() {
        scope.cancelChildren()
    }

}
