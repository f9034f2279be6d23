/*
 * Sends one FTMS control-point request and returns the device's reply from a shared inbound packet
 * stream. The write runs inside onSubscription, so the collector is already listening before the
 * device can answer; a reply emitted earlier could be missed.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.kable.WriteType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onSubscription
import unnamed.FitnessControlRequest
import unnamed.FitnessControlCodec

// Writes the control command once subscribed and waits for the first inbound packet.
internal class ControlResponseAwaiter(
    private val inbound: SharedFlow<ByteArray>,
    private val ble: FTMPBle,
    private val control: FitnessControlRequest,
) {
    suspend operator fun invoke(scope: CoroutineScope): ByteArray? {
        return inbound
            .onSubscription {
                // Any exception from this write propagates out of invoke.
                ble.peripheral.write(
                    ftmsControlPointCharacteristic,
                    FitnessControlCodec.encode(control),
                    WriteType.WithResponse,
                )
            }
            .firstOrNull()
    }
}
