/*
 * Writes the encoded user info with response and suspends until the inbound shared flow emits its
 * first reply, which is returned.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.kable.WriteType
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onSubscription
import unnamed.CustomUserInfoCodec
import unnamed.CustomUserInfoData

// Writes the encoded user info once subscribed and waits for the first reply.
internal suspend fun awaitCustomUserInfoResponse(
    inbound: SharedFlow<ByteArray>,
    ble: FTMPBle,
    userInfo: CustomUserInfoData
): ByteArray? {
    return inbound
        .onSubscription {
            // Writing inside onSubscription means the collector is already subscribed, so a reply
            // arriving right after the write is not missed.
            ble.peripheral.write(
                tangoResistanceAndUserInfoCharacteristic,
                CustomUserInfoCodec.encode(userInfo),
                WriteType.WithResponse
            )
        }
        .firstOrNull()
}
