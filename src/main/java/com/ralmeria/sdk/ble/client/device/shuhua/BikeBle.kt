/*
 * Manages one Kable peripheral chosen by address: connecting with optional auto-reconnect, polling
 * device status, decoding notifications and writing framed commands. startConnect launches connect
 * in the class scope, and on success it resets the retry counter and starts a loop whose
 * intervalFlow ticks send the status request through StatusCollector. If enabled, a state watcher
 * reconnects after each Disconnected state with exponential backoff, and stopConnect cancels that
 * watcher before it disconnects. Both command writes are dropped unless the state is Connected.
 */
package com.ralmeria.sdk.ble.client.device.shuhua

import com.juul.kable.ConnectionLostException
import com.juul.kable.Peripheral
import com.juul.kable.PeripheralBuilder
import com.juul.kable.State
import com.juul.kable.WriteType
import com.juul.kable.toIdentifier
import com.juul.tuulbox.encoding.toHexString
import com.juul.tuulbox.logging.ConsoleLogger
import com.juul.tuulbox.logging.Log
import com.ralmeria.sdk.ble.client.peripheralSelf
import com.ralmeria.sdk.ble.common.format.IntFormat
import com.ralmeria.sdk.ble.extension.intervalFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.ByteWriter
import unnamed.DeviceData
import unnamed.DeviceDataDecoder
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow

/**
 * The connect, disconnect, state, observe and write calls below are delegated to the peripheral
 * that scope.peripheralSelf builds for macAddress.
 */
class BikeBle(
    private val scope: CoroutineScope,
    private val macAddress: String,
    private val builderAction: PeripheralBuilder.() -> Unit = { }
) : Peripheral by scope.peripheralSelf(macAddress.toIdentifier(), builderAction) {

    private var loopJob: Job? = null

    // Holds the state watcher, so stopConnect can cancel it and a requested disconnect is not
    // followed by a reconnect.
    private var reconnectJob: Job? = null

    init {
        Log.dispatcher.install(ConsoleLogger)
    }

    // Exponential backoff: base * factor^(attempt - 1), the factor capped at 25 as in the other clients
    private fun backoff(base: Long, factor: Float, attempt: Int): Long =
        (base * factor.pow((attempt - 1).toFloat()).coerceAtMost(25f)).toLong()

    // When connected successfully, reset retry count
    private val retryCount = AtomicInteger(0)

    private fun enableAutoReconnect(scope: CoroutineScope) {
        reconnectJob?.cancel()
        // Each Disconnected emission schedules one reconnect, which calls startConnect(false),
        // because true would run enableAutoReconnect and cancel this very job.
        reconnectJob = state.filter { it is State.Disconnected }
            .onEach {
                // retryCount rises on each startConnect and resets on success, so repeated
                // failures lengthen the wait; from attempt 6 the factor 32 is capped at 25, giving
                // 12500 ms.
                val attempt = retryCount.get() + 1
                // With base 500 ms and factor 2, attempts 1, 2 and 3 wait 500, 1000 and 2000 ms.
                val delayMs = backoff(500L, 2f, attempt)
                Log.info { "Waiting $delayMs ms to reconnect..." }
                delay(delayMs)
                // Reconnect
                startConnect(false)
            }
            .launchIn(scope)
    }

    // Periodically request the device status
    fun startLoop(scope: CoroutineScope, loopTime: Long = 300) {
        // startConnect calls startLoop after every successful connect, so cancelling first keeps a
        // single polling loop across reconnects.
        cancelLoop()
        loopJob = scope.launch {
            intervalFlow(this@launch, loopTime).collect(StatusCollector(this@BikeBle))
        }
    }

    // Cancel the status loop
    fun cancelLoop() {
        loopJob?.cancel()
    }

    // Observe incoming BLE notifications
    val deviceDataFlow: Flow<DeviceData> =
        observe(shBikeDataCharacteristic)
            .map { bytes ->
                Log.info { "Receive: ${bytes.toHexString()}" }
                DeviceDataDecoder.decode(bytes)
            }

    fun startConnect(autoReconnect: Boolean = true) {
        retryCount.incrementAndGet()
        // Connect
        scope.launch {
            Log.debug { "connect" }
            try {
                connect()
                // Connected ok, reset retry counter.
                retryCount.set(0)
                startLoop(scope)
            } catch (e: ConnectionLostException) {
                Log.warn(e) { "Connection attempt failed" }
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation is not swallowed by the generic
                // Exception branch below.
                throw e
            } catch (e: Exception) {
                // Failures are only logged; any retry comes from the state watcher.
                Log.warn(e) { "Connection attempt failed" }
            }
        }
        if (autoReconnect)
            enableAutoReconnect(scope)
    }

    fun stopConnect(scope: CoroutineScope) {
        reconnectJob?.cancel()
        scope.launch {
            Log.debug { "disconnect" }
            // The disconnect is abandoned after 5000 ms, when withTimeoutOrNull yields null and
            // nothing further happens.
            withTimeoutOrNull(disconnectTimeout) {
                disconnect()
            }
        }
    }

    // Frame: 0x02, action, data..., XOR checksum over action and data, 0x03
    private fun generateCommand(action: Byte, data: ByteArray = ByteArray(0)): ByteArray {
        // With action 83 and data 0B 64 00, the checksum goes 53^0B=58, 58^64=3C, 3C^00=3C, giving
        // the frame 02 53 0B 64 00 3C 03.
        var checksum = action
        for (b in data) {
            checksum = (checksum.toInt() xor b.toInt()).toByte()
        }
        val bytes = ArrayList<Byte>()
        bytes.add(2)
        bytes.add(action)
        bytes.addAll(data.toList())
        bytes.add(checksum)
        bytes.add(3)
        return bytes.toByteArray()
    }

    suspend fun readDeviceStatus() {
        // When not connected the request is skipped silently, so polling ticks during a disconnect
        // do nothing.
        if (state.value != State.Connected) return
        // With no data the checksum equals the action, so the frame is 02 51 51 03 in hex.
        val command = generateCommand(81)
        write(shBikeActionCharacteristic, command, WriteType.WithResponse)
    }

    suspend fun writeDeviceLevel(level: Int) {
        if (state.value != State.Connected) return

        // The three-byte payload for action 83: setByte stores 11 and setValue stores level in
        // FORMAT_UINT16_LE.
        val data = ByteWriter(ByteArray(3)).apply {
            setByte(11, 0)
            setValue(level, IntFormat.FORMAT_UINT16_LE, 1)
        }.value

        val command = generateCommand(83, data)
        Log.info { "writeDeviceLevel data: ${command.toHexString()}" }
        write(shBikeActionCharacteristic, command, WriteType.WithResponse)
    }

    companion object {
        private val disconnectTimeout = 5000L
    }
}
