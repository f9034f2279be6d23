/*
 * Sends an encoded CustomSNSetData and returns the first byte array that arrives on the shared
 * inbound flow.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.kable.WriteType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onSubscription
import unnamed.CustomSNSetData
import unnamed.CustomSNSetCodec

internal class FTMPBleSetSNValueRequest(
    private val inbound: SharedFlow<ByteArray>,
    private val ble: FTMPBle,
    private val customSNSetData: CustomSNSetData
) {

    // Writes the SN data once subscribed, then waits for the first inbound response
    suspend operator fun invoke(scope: CoroutineScope): ByteArray? {
        // Writing inside onSubscription means the collector is already registered on the
        // SharedFlow, so a reply emitted right after the write is not lost.
        return inbound.onSubscription {
            // If this write throws, the exception propagates out of invoke before any inbound
            // value is taken.
            ble.peripheral.write(
                characteristic = tangoAdValueCheckCharacteristic,
                data = CustomSNSetCodec.encode(customSNSetData = customSNSetData),
                writeType = WriteType.WithResponse
            )
        }.firstOrNull()
    }
}
