/*
 * Manages one BLE peripheral, found by MAC address, that sends cycling speed and cadence data.
 * startConnect connects with a timeout and can start a job in the owning scope that reconnects,
 * after an exponential backoff, whenever the state becomes Disconnected. Each time the state
 * becomes Connected, cscData and batteryLevel restart their characteristic observations. Nothing
 * flows until startConnect succeeds, and stopConnect cancels the reconnect job before it
 * disconnects.
 */
package com.ralmeria.sdk.ble.client.device.csc

import com.juul.kable.Peripheral
import com.juul.kable.PeripheralBuilder
import com.juul.kable.toIdentifier
import com.ralmeria.sdk.ble.client.peripheralSelf
import com.ralmeria.sdk.ble.profile.csc.parse.CSCDataDecodeParser
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.*
import unnamed.UInt8Codec
import com.juul.tuulbox.logging.ConsoleLogger
import unnamed.CSCDataSnapshot
import com.juul.tuulbox.logging.Log
import unnamed.RangeTable
import unnamed.WheelSize
import com.juul.kable.State
import unnamed.toHexString

class CscBle(val macAddress: String, private val scope: CoroutineScope = CoroutineScope(
    SupervisorJob() + Dispatchers.Main.immediate),
             private val builderAction: PeripheralBuilder.() -> Unit = {}) {

    private var reconnectJob: Job? = null

    companion object {
        const val defaultScale: Float = 1f
        const val maxScale: Float = 25f
        const val connectTimeoutMillis: Long = 5_000
        const val disconnectTimeoutMillis: Long = 5_000
        const val reconnectDelayMillis: Long = 500

        val version: String = "0.0.30-SNAPSHOT"
    }

    val peripheral: Peripheral = scope.peripheralSelf(macAddress.toIdentifier(), builderAction)

    init {
        Log.dispatcher.install(ConsoleLogger)
    }

    // Counts attempts since the last successful connect: each startConnect adds one, and it resets
    // to 0 only when connect() finishes within the timeout.
    private val retryCount: AtomicInteger = AtomicInteger(0)

    // States on which the characteristic observations are (re)started
    private val stateEvents = peripheral.state.filter { it is State.Connected }

    var state: StateFlow<State> = peripheral.state
    var wheelSize: WheelSize = RangeTable.default

    private val cscDecoder = CSCDataDecodeParser()

    // flatMapLatest cancels the previous observation on each new Connected. After catch logs an
    // error, the inner flow ends until the next Connected. wheelSize is read at each decode, so a
    // change applies from the next notification.
    val cscData: Flow<CSCDataSnapshot> = stateEvents
            .flatMapLatest {
                peripheral.observe(cscMeasurementCharacteristic)
                        .catch { Log.error(it) { "Csc measurement characteristic not ready" } }
                        .filter { it.isNotEmpty() }
                        .map { bytes ->
                            Log.debug { "Receive csc: ${bytes.toHexString()}" }
                            cscDecoder.decode(bytes, wheelSize)
                        }
            }

    private val batteryLevelState = MutableStateFlow<Int?>(null)

    // Notified values merged with values obtained through readBatteryLevel()
    val batteryLevel: Flow<Int?> = stateEvents
            .flatMapLatest {
                // flattenMerge(2) collects both sources at the same time. Because
                // batteryLevelState is a StateFlow, it re-emits its current value on each
                // connection, which is null until readBatteryLevel has run.
                flowOf(
                    peripheral.observe(batteryLevelCharacteristic)
                            .catch { Log.error(it) { "Battery level characteristic not ready" } }
                            .map { bytes ->
                                Log.debug { "Receive battery: ${bytes.toHexString()}" }
                                UInt8Codec.decode(bytes)
                            },
                    batteryLevelState
                ).flattenMerge(2)
            }

    @Throws(IOException::class)
    suspend fun readBatteryLevel(): Int? {
        val bytes = peripheral.read(batteryLevelCharacteristic)
        val value = UInt8Codec.decode(bytes)
        batteryLevelState.value = value
        return value
    }

    // Exponential backoff: base * multiplier^(retry - 1), with the factor capped at maxScale
    private fun backoff(base: Long, multiplier: Float, retry: Int): Long {
        // With base 500 and multiplier 2: retry 1 gives 500, retry 3 gives 2000, and retry 6 gives
        // a factor of 32, capped to 25, so 12500.
        return (base * multiplier.pow(retry - 1).coerceAtMost(maxScale)).toLong()
    }

    private fun enableAutoReconnect(lb: CoroutineScope) {
        // Cancels the old job so only one reconnect collector runs at a time.
        reconnectJob?.cancel()
        reconnectJob = peripheral.state
            .filter { it is State.Disconnected }
            .onEach {
                // After one failed attempt, retryCount is 1, so retry is 2 and the wait is 1000
                // ms.
                val delay = backoff(reconnectDelayMillis, 2f, retryCount.get() + 1)
                Log.info { "Waiting $delay ms to reconnect..." }
                delay(delay)
                // Passes false so a successful reconnect does not replace the job that is running
                // this collector.
                startConnect(false)
            }
            .launchIn(lb)
    }

    suspend fun startConnect(autoConnect: Boolean = true) {
        retryCount.incrementAndGet()
        Log.debug { "connect" }

        try {
            // On timeout this returns null without throwing, so retryCount is not reset and the
            // code goes on to the autoConnect check.
            withTimeoutOrNull(connectTimeoutMillis) {
                peripheral.connect()
                retryCount.set(0)
            }
            if(autoConnect) enableAutoReconnect(scope)
        } catch (e: Throwable) {
            // Rethrows cancellation so it passes up to the caller instead of being logged as a
            // failed attempt.
            if (e is CancellationException) throw e
            Log.warn(e) { "Connection attempt failed" }
            enableAutoReconnect(scope)
        }
        Log.debug { "state: ${peripheral.state.value}" }
    }

    suspend fun stopConnect() {
        // Cancels the job first so the Disconnected state caused by disconnect() does not start a
        // reconnect.
        reconnectJob?.cancel()
        reconnectJob = null
        withTimeoutOrNull(disconnectTimeoutMillis) {
            peripheral.disconnect()
        }
    }
}
