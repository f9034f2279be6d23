/*
 * Encodes a buzzer wireless and shutdown time request, writes it to the peripheral, and returns
 * the first reply seen on the shared inbound stream.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.kable.WriteType
import com.ralmeria.sdk.ble.profile.ftms.parse.CustomBuzzerWirelessAndShutdownTimeParse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onSubscription
import unnamed.CustomBuzzerWirelessAndShutdownTimeData

internal class BuzzerWirelessInfoResponseScope(
    private val inbound: SharedFlow<ByteArray>,
    private val ble: FTMPBle,
    private val customBuzzerWirelessAndShutdownTimeData: CustomBuzzerWirelessAndShutdownTimeData
) {
    // Sends the request once subscribed, then waits for the first reply.
    suspend operator fun invoke(scope: CoroutineScope): ByteArray? {
        // Writing inside onSubscription means the subscriber is already registered before the
        // request goes out, so a reply that arrives right after the write cannot be missed.
        return inbound.onSubscription {
            val peripheral = ble.peripheral
            val data = CustomBuzzerWirelessAndShutdownTimeParse.encode(customBuzzerWirelessAndShutdownTimeData)
            // WithResponse makes the write suspend until the peripheral acknowledges it.
            peripheral.write(tangoBuzzerWirelessChargingCharacteristic, data, WriteType.WithResponse)
        }.firstOrNull()
    }
}
