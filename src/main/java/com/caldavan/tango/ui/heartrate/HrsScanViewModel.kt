/*
 * Scans for heart-rate device advertisements and exposes two state flows to the UI: the scan
 * status and the list of devices seen. start launches one collection of scanner.advertisements in
 * scope. It keeps the newest advertisement per address and republishes a fresh list on each
 * arrival. stop and clear call cancelChildren on that same scope.
 */
package com.caldavan.tango.ui.heartrate

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.caldavan.tango.data.CommonRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.ralmeria.sdk.ble.client.device.hrs.scanner
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import com.juul.kable.AndroidAdvertisement
import unnamed.TimeConstants
import unnamed.ScanStatus
import unnamed.cancelChildren
import unnamed.childScope

class HrsScanViewModel(application: Application) :
    BaseViewModel<CommonRepository>(application) {
    private val scope: CoroutineScope = viewModelScope.childScope()

    /**
     * Keyed by address, so repeat advertisements from one device replace its entry: seeing A, B,
     * then A again leaves two entries, holding the second A.
     */
    private val devicesByAddress: HashMap<String, AndroidAdvertisement> = hashMapOf()
    private val mutableStatus: MutableStateFlow<ScanStatus> = MutableStateFlow(ScanStatus.Idle)
    val status: StateFlow<ScanStatus> = mutableStatus.asStateFlow()

    private val mutableAdvertisements: MutableStateFlow<List<AndroidAdvertisement>> = MutableStateFlow(emptyList())
    val advertisements: StateFlow<List<AndroidAdvertisement>> = mutableAdvertisements.asStateFlow()

    fun cleanBleList() {
        devicesByAddress.clear()
        mutableAdvertisements.value = arrayListOf()
    }

    fun clear() {
        stop()
        mutableAdvertisements.value = emptyList()
    }

    fun start() {
        // Stops a second call from starting a parallel collection; Idle or Error status allows a
        // restart.
        if (mutableStatus.value == ScanStatus.Scanning) return
        mutableStatus.value = ScanStatus.Scanning

        devicesByAddress.clear()
        mutableAdvertisements.value = arrayListOf()

        scope.launch {
            // On timeout the block is cancelled and returns null, so the flow ends with a
            // CancellationException and onCompletion sets Idle.
            withTimeoutOrNull(TimeConstants.defaultTimeoutMillis) {
                scanner.advertisements
                    .onCompletion {
                        // onCompletion comes before catch, so it sees upstream failures; any other
                        // exception is left to catch, which sets Error.
                        if (it == null || it is CancellationException) {
                            mutableStatus.value = ScanStatus.Idle
                        }
                    }
                    .catch { e -> mutableStatus.value = ScanStatus.Error(e.message ?: "Unknown error") }
                    .collect {
                        devicesByAddress[it.address] = it
                        mutableAdvertisements.value = devicesByAddress.values.toList()  // 这里是创建新的列表，确保字段能够更新值
                    }
            }
        }
    }

    fun stop() {
        scope.cancelChildren()
    }

}
