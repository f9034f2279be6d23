/*
 * Asks the device for its AD value on a dedicated characteristic and returns the reply from a
 * shared inbound packet stream. The request is written from onSubscription, so a fast reply cannot
 * arrive before collection starts.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.kable.WriteType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onSubscription
import unnamed.CustomReadADData
import unnamed.DataCodec

// Sends the AD value request once subscribed and waits for the first inbound packet.
internal class ReadAdValueBlock(
    private val inbound: SharedFlow<ByteArray>,
    private val ble: FTMPBle
) {
    suspend operator fun invoke(scope: CoroutineScope): ByteArray? {
        return inbound
            .onSubscription {
                // Builds a fresh request per subscription and encodes it; a write failure
                // propagates out of invoke.
                val readADData = CustomReadADData()
                val payload = DataCodec.encode(readADData)
                ble.peripheral.write(
                    tangoAdValueCheckCharacteristic,
                    payload,
                    WriteType.WithResponse,
                )
            }
            .firstOrNull()
    }
}
