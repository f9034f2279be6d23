/*
 * Keeps at most one current heart-rate strap connection and exposes its battery, heart rate, MTU
 * and connection state as flows. Each public flow is derived from hrsBleFlow with flatMapLatest,
 * so emitting a new HrsBle switches every collector to the new device and cancels collection from
 * the old one. Connect and disconnect requests are launched on an IO scope and serialized by
 * connectLock. The LifecycleOwner extensions collect these flows and hand results to UI callbacks
 * on the main thread.
 */
package com.caldavan.tango.ui.heartrate

import android.util.Log
import com.juul.kable.AndroidPeripheral
import com.juul.kable.Peripheral
import com.ralmeria.sdk.ble.client.device.hrs.HrsBle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.juul.kable.State
import unnamed.HeartRateMeasurement
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.withContext
import unnamed.ViewState

@OptIn(ExperimentalCoroutinesApi::class)
object HrsManager {

    private const val TAG = "HrsManager"

    /** Callers written for the class form (`HrsManager.instance.x`) reach this same object. */
    val instance: HrsManager
        get() = this

    private val connectLock = Mutex()

    // Recreated whenever the previous scope has been cancelled
    private var scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        get() {
            // A cancelled scope cannot run new launches, so the getter replaces it with a fresh
            // one before any later startConnect or stopConnect uses it.
            if (!field.isActive) {
                field = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            }
            return field
        }

    /**
     * Starts as null, and filterNotNull keeps every derived flow silent until the first successful
     * connect emits a device.
     */
    private val hrsBleFlow: MutableStateFlow<HrsBle?> = MutableStateFlow(null)

    val hrsBle: HrsBle?
        get() = hrsBleFlow.value

    val batteryLevel: Flow<Int> get() = batteryLevelFlow

    private val batteryLevelFlow = hrsBleFlow.filterNotNull().flatMapLatest { it.batteryLevel }.filterNotNull()

    val heartRate: Flow<HeartRateMeasurement> get() = heartRateFlow

    private val heartRateFlow = hrsBleFlow.filterNotNull().flatMapLatest { it.heartRate }

    val mtu: Flow<Int?> get() = mtuFlow

    /**
     * The cast throws if the peripheral is not an AndroidPeripheral.
     */
    private val mtuFlow = hrsBleFlow.filterNotNull().flatMapLatest { (it.peripheral as AndroidPeripheral).mtu }

    val viewState: Flow<ViewState> get() = viewStateFlow

    private val viewStateFlow: Flow<ViewState> = hrsBleFlow.filterNotNull()
        .flatMapLatest { it.state }
        .flatMapLatest {
            when (it) {
                // Reads the current hrsBle rather than the device that emitted this state. A
                // connected link yields a Connected value every 3 seconds carrying RSSI, with a
                // null reading mapped to 0. Without a device it yields one Connected(0).
                State.Connected -> {
                    val peripheral = hrsBle?.peripheral
                    val rssi = peripheral?.let { remoteRssi(peripheral) }
                    if (hrsBle != null && peripheral != null && rssi != null)
                        rssi.map { value -> ViewState.Connected(value ?: 0) }
                    else flowOf(ViewState.Connected(0))
                }
                State.Disconnecting -> flowOf(ViewState.Disconnecting)
                is State.Disconnected -> flowOf(ViewState.Disconnected)
                is State.Connecting -> flowOf(ViewState.Connecting)
                else -> flowOf(ViewState.Disconnected)
            }
        }

    fun startConnect(macAddress: String) {
        scope.launch {
            doStartConnect(macAddress)
        }
    }

    private suspend fun doStartConnect(macAddress: String) {
        connectLock.withLock {
            try {
                // The same address that is already Connected is a no-op. Any other request stops
                // the old device first, so two links never run at once.
                if (hrsBle?.macAddress == macAddress && hrsBle?.state?.value == State.Connected) {
                    Log.w(TAG, "The device is already connected.")
                    return
                }
                hrsBle?.stopConnect()
                val ble = HrsBle(macAddress, this@HrsManager.scope)
                ble.startConnect()
                // Emitted only after startConnect returns. If it throws, the flows keep the
                // previous device, and the error is logged and swallowed.
                hrsBleFlow.emit(ble)
            } catch (tr: Throwable) {
                Log.w(TAG, "Connect device failed")
            }
        }
    }

    fun stopConnect() {
        scope.launch {
            doStopConnect()
        }
    }

    private suspend fun doStopConnect() {
        Log.d(TAG, "doStopConnect")
        // Shares connectLock, so a stop cannot interleave with a connect still in progress.
        connectLock.withLock {
            hrsBle?.stopConnect()
        }
    }

    /**
     * Never completes on its own. flatMapLatest cancels it when the state changes. After the first
     * exception it emits one null and ends, which leaves the view at Connected(0).
     */
    private fun remoteRssi(peripheral: Peripheral): Flow<Int?> {
        return flow<Int?> {
            while (true) {
                emit(peripheral.rssi())
                delay(3000)
            }
        }.catch {
            emit(null)
        }
    }
}

/**
 * Collection runs on IO and stops when lifecycleScope is cancelled. The callback runs on Main, and
 * a null reading is passed as 0.
 */
fun LifecycleOwner.registerHeartBeat(heartInvoke: (Int) -> Unit) {
    lifecycleScope.launch(Dispatchers.IO) {
        HrsManager.heartRate.collect { heart ->
            Log.i("HrsManager", "当前心率 $heart")
            withContext(Dispatchers.Main){
                heartInvoke(heart?.heartRate ?: 0)
            }
        }
    }
}


fun LifecycleOwner.registerHeartConnect(heartConnected: suspend () -> Unit = {}, heartDisConnected: suspend () -> Unit = {}, heartConnectedUpdate: suspend (state:ViewState) -> Unit = {}) {
    lifecycleScope.launch(Dispatchers.IO) {
        // Distinct by class, so later Connected values with new RSSI are dropped and callbacks
        // fire only on state transitions. Connecting and Disconnecting go to heartConnectedUpdate
        // on the IO dispatcher, not Main.
        HrsManager.viewState.distinctUntilChangedBy { it::class }.collect { it ->
            LogUtils.e("9527 连接心率带结果 viewState: $it")
            if (it is ViewState.Connected)
                withContext(Dispatchers.Main){
                    heartConnected.invoke()
                }
            else if (it is ViewState.Disconnected)
                withContext(Dispatchers.Main){
                    heartDisConnected.invoke()
                }
            else
                heartConnectedUpdate.invoke(it)
        }
    }
}
