/*
 * Manages one Bluetooth LE cycling power sensor at a fixed address: it connects with a timeout,
 * optionally reconnects with growing delays after a drop, and exposes decoded power data and
 * battery level as flows. Both data flows wait for a Connected state and restart their
 * characteristic observation on each new connection. Reads and notifications of battery level meet
 * in one flow. Call stopConnect before disconnecting so the reconnect loop does not bring the link
 * back.
 */
package com.ralmeria.sdk.ble.client.device.cps

import com.juul.kable.Peripheral
import com.juul.kable.PeripheralBuilder
import com.juul.kable.toIdentifier
import com.ralmeria.sdk.ble.client.peripheralSelf
import com.ralmeria.sdk.ble.extension.merge
import com.ralmeria.sdk.ble.profile.cps.merge.CPSDataSnapshotMerge
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.UInt8Codec
import com.juul.kable.State
import unnamed.CPSDataSnapshot
import unnamed.CpsDecoder
import com.juul.tuulbox.logging.ConsoleLogger
import com.juul.tuulbox.logging.Log
import unnamed.RangeTable
import unnamed.WheelSize
import unnamed.toHexString

class CpsBle(
    val macAddress: String,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
    private val builderAction: PeripheralBuilder.() -> Unit = {}
) {

    companion object {
        val version: String = "0.0.30-SNAPSHOT"
        const val unitFactor: Float = 1f
        /**
         * Caps the backoff multiplier factor, so with the 500 ms base no reconnect wait exceeds
         * 12,500 ms (from retry 6, where 2^5 = 32 is cut to 25).
         */
        const val thresholdValue: Float = 25f
        private const val connectTimeout = 5_000L
        private const val disconnectTimeout = 5_000L
        private const val reconnectBaseDelay = 500L
    }

    val peripheral: Peripheral =
        scope.peripheralSelf(macAddress.toIdentifier(), builderAction)
    // Counts connect attempts since the last successful connect; backoff reads it to size the next
    // reconnect wait.
    private val connectAttempts = AtomicInteger(0)
    // Passes only Connected states, so the data flows below start observing each time the
    // peripheral connects.
    private val stateFlow = peripheral.state.filter { it is State.Connected }

    private val snapshotMerge = CPSDataSnapshotMerge()

    /**
     * [state][Peripheral.state] exposed for convenient collection.
     */
    var state: StateFlow<State> = peripheral.state

    /**
     * The size of the wheel to calculate speed.
     */
    var wheelSize: WheelSize = RangeTable.default
    private val cpsDecoder = CpsDecoder()

    // transformLatest cancels the previous observation when a new Connected state arrives, so only
    // one stream per connection runs.
    val cpsData: Flow<CPSDataSnapshot> = stateFlow.transformLatest {
        emitAll(
            merge(
                peripheral.observe(cpMeasurementCharacteristic)
                    .catch { Log.error(it) { "Cps measurement characteristic not ready" } }
                    .filter { it.isNotEmpty() },
                snapshotMerge
            )
                .map { cpsBytes ->
                    Log.debug { "Receive cps: ${cpsBytes.toHexString()}" }
                    // wheelSize is read for each packet, so changing it affects later packets
                    // without restarting the flow.
                    cpsDecoder.decode(cpsBytes, wheelSize)
                }
        )
    }

    // Starts at null, so a collector can see null before any read; it keeps the last read value
    // across reconnects.
    private val batteryLevelState = MutableStateFlow<Int?>(value = null)

    val batteryLevel: Flow<Int?> = stateFlow.transformLatest {
        emitAll(
            flowOf(
                peripheral.observe(batteryLevelCharacteristic)
                    .catch { Log.error(it) { "Battery level characteristic not ready" } }
                    .map { cpsBytes ->
                        Log.debug { "Receive battery: ${cpsBytes.toHexString()}" }
                        // Notifications and values from readBatteryLevel run side by side through
                        // flattenMerge, which allows both inner flows at once.
                        UInt8Codec.decode(cpsBytes)
                    },
                batteryLevelState
            ).flattenMerge(concurrency = 2)
        )
    }

    init {
        Log.dispatcher.install(ConsoleLogger)
    }

    // Exponential delay: base * multiplier^(retry - 1), with the factor capped at thresholdValue.
    // With base 500 and multiplier 2, retry 1 gives 500 ms, 2 gives 1000 ms and 3 gives 2000 ms;
    // retry 0 gives 250 ms.
    private fun backoff(base: Long, multiplier: Float, retry: Int): Long {
        return (base * multiplier.pow(n = retry - 1).coerceAtMost(thresholdValue)).toLong()
    }

    private fun enableAutoReconnect(scope: CoroutineScope) {
        // Cancels any earlier loop, so only one reconnect collector runs at a time.
        autoReconnectJob?.cancel()
        autoReconnectJob = peripheral.state
            .filter { it is State.Disconnected }
            .onEach {
                // startConnect counts the attempt; a successful connect resets the counter, so the
                // first wait after a drop is 500 ms.
                val waitMillis = backoff(reconnectBaseDelay, 2f, connectAttempts.get() + 1)
                Log.info { "Waiting $waitMillis ms to reconnect..." }
                delay(waitMillis)
                // Passing false keeps this reconnect from starting a second loop through
                // startConnect.
                startConnect(autoConnect = false)
            }
            .launchIn(scope)
    }

    private var autoReconnectJob: Job? = null

    @Throws(IOException::class)
    suspend fun readBatteryLevel(): Int? {
        // Updates batteryLevelState, so collectors of batteryLevel also see explicit reads.
        val byteArray = peripheral.read(batteryLevelCharacteristic)
        val decode = UInt8Codec.decode(byteArray)
        batteryLevelState.value = decode
        return decode
    }

    suspend fun startConnect(autoConnect: Boolean = true) {
        // Auto-reconnect is enabled on request, or after a failed attempt.
        connectAttempts.incrementAndGet()
        Log.debug { "connect" }
        try {
            // On timeout this returns null without an exception, so the counter stays raised and
            // the next backoff wait grows.
            withTimeoutOrNull(timeMillis = connectTimeout) {
                peripheral.connect()
                connectAttempts.set(0)
            }
            if (autoConnect) {
                enableAutoReconnect(scope)
            }
        } catch (e: Throwable) {
            // Rethrows cancellation so the caller's coroutine still stops instead of it being
            // logged as a failed attempt.
            if (e is CancellationException) throw e
            Log.warn(e) { "Connection attempt failed" }
            enableAutoReconnect(scope)
        }
        Log.debug { "state: ${peripheral.state.value}" }
    }

    suspend fun stopConnect() {
        // Stops the reconnect loop first, so the coming Disconnected state does not start a new
        // connect.
        autoReconnectJob?.cancel()
        autoReconnectJob = null
        // If disconnect takes over five seconds, the method returns without raising an error.
        withTimeoutOrNull(timeMillis = disconnectTimeout) {
            peripheral.disconnect()
        }
    }
}
