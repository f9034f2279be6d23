/*
 * Wraps one BLE peripheral, addressed by a MAC string, and exposes heart rate and battery level as
 * flows, plus one-shot reads of battery level and body sensor location. Both notification flows
 * restart on each Connected state, so every reconnect gets a fresh subscription. startConnect
 * connects within a timeout and may install a watcher that, on each Disconnected state, waits with
 * exponential backoff and calls startConnect(false). stopConnect cancels that watcher before
 * disconnecting, and retryCount is shared by the connect and reconnect paths.
 */
package com.ralmeria.sdk.ble.client.device.hrs

import com.juul.kable.Peripheral
import com.juul.kable.PeripheralBuilder
import com.juul.kable.toIdentifier
import com.ralmeria.sdk.ble.client.peripheralSelf
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.juul.kable.State
import unnamed.HeartRateCodec
import unnamed.HeartRateMeasurement
import com.juul.tuulbox.logging.Log
import com.juul.tuulbox.logging.ConsoleLogger
import unnamed.UInt8Codec
import unnamed.toHexString

class HrsBle(
    val macAddress: String,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
    private val builderAction: PeripheralBuilder.() -> Unit = {},
) {
    companion object {
        internal const val CONNECT_TIMEOUT_MS = 5_000L
        internal const val DISCONNECT_TIMEOUT_MS = 5_000L
        private const val RECONNECT_BASE_DELAY_MS = 500L
        const val DEFAULT_SCALE: Float = 1f
        /**
         * Largest backoff factor, so with a base of 500 ms no reconnect wait exceeds 12500 ms.
         */
        const val MAX_SCALE: Float = 25f

        val version: String = "0.0.30-SNAPSHOT"
    }

    val peripheral: Peripheral = scope.peripheralSelf(macAddress.toIdentifier(), builderAction)

    init {
        Log.dispatcher.install(ConsoleLogger)
    }

    private val retryCount = AtomicInteger(0)

    var state: StateFlow<State> = peripheral.state

    // Only Connected states pass, and each one makes the flatMapLatest below cancel the previous
    // observation and start a new one.
    private val filteredState = peripheral.state.filter { it is State.Connected }


    val heartRate: Flow<HeartRateMeasurement> = filteredState.flatMapLatest {
        peripheral
            .observe(hrsHeartRateMeasurementCharacteristic)
            .catch { Log.error(it) { "Heart rate characteristic not ready" } }
            .filter { it.isNotEmpty() }
            .map { data ->
                Log.debug { "Receive heart rate: ${data.toHexString()}" }
                HeartRateCodec.decode(data)
            }
    }

    private val batteryLevelState = MutableStateFlow<Int?>(null)

    @FlowPreview
    val batteryLevel: Flow<Int?> = filteredState.flatMapLatest {
        // Merges notifications with batteryLevelState, so collectors also see the last value from
        // readBatteryLevel, starting with null before any read; flattenMerge(2) collects both
        // sources concurrently.
        flowOf(
            peripheral
                .observe(batteryLevelCharacteristic)
                .catch { Log.error(it) { "Battery level characteristic not ready" } }
                .map { data ->
                    Log.debug { "Receive battery: ${data.toHexString()}" }
                    UInt8Codec.decode(data)
                },
            batteryLevelState
        ).flattenMerge(2)
    }

    suspend fun readBatteryLevel(): Int? = peripheral
        .read(batteryLevelCharacteristic)
        .let { UInt8Codec.decode(it) }
        .also { batteryLevelState.value = it }

    suspend fun readBodySensorLocation(): Int? = peripheral
        .read(hrsBodySensorLocationCharacteristic)
        .let { UInt8Codec.decode(it) }

    // Exponential backoff: base * multiplier^(retry - 1)
    private fun backoff(base: Long, multiplier: Float, retry: Int): Long {
        val exp = retry - 1

        // With base 500 and multiplier 2, retry 1 waits 500 ms and retry 3 waits 2000 ms. The
        // factor is capped at MAX_SCALE.
        return (base * multiplier.pow(exp).coerceAtMost(MAX_SCALE)).toLong()
    }

    private var reconnectJob: Job? = null

    private fun enableAutoReconnect(scope: CoroutineScope) {
        // Cancels any earlier watcher so that only one reconnect loop runs.
        reconnectJob?.cancel()
        reconnectJob = peripheral.state
            .filter { it is State.Disconnected }
            .onEach {
                // After a successful connect resets retryCount to 0, the first disconnect gives
                // retry 1 and a 500 ms wait.
                val delayMs = backoff(
                    base = RECONNECT_BASE_DELAY_MS,
                    multiplier = 2f,
                    retry = retryCount.get() + 1
                )

                Log.info { "Waiting $delayMs ms to reconnect..." }
                delay(delayMs)
                startConnect(false)
            }
            .launchIn(scope)
    }

    suspend fun startConnect(autoConnect: Boolean = true) {
        // Counted before connecting, so attempts that time out accumulate; the count returns to 0
        // only once connect finishes in time.
        retryCount.incrementAndGet()
        Log.debug { "connect" }
        try {
            // A timeout yields null rather than throwing, so a timed-out attempt still takes the
            // autoConnect branch below.
            withTimeoutOrNull(CONNECT_TIMEOUT_MS) {
                peripheral.connect()
                retryCount.set(0)
            }
            if (autoConnect) {
                enableAutoReconnect(scope)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not logged as a failed connection.
            throw e
        } catch (e: Throwable) {
            Log.warn(e) { "Connection attempt failed" }
            // An attempt that throws installs the watcher even when autoConnect is false.
            enableAutoReconnect(scope)
        }

        Log.debug { "state: ${peripheral.state.value}" }
    }

    suspend fun stopConnect() {
        // The watcher is cancelled first, so the Disconnected state caused below does not start a
        // reconnect.
        reconnectJob?.cancel()
        reconnectJob = null
        withTimeoutOrNull(DISCONNECT_TIMEOUT_MS) { peripheral.disconnect() }
    }
}
