/*
 * Sends a Bluetooth-name request through SetBluetoothNameWriteCall and returns the first bytes
 * that arrive afterwards on the shared inbound flow.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onSubscription
import unnamed.CustomBluetoothNameData

internal class SetBluetoothNameInbound(
    private val inbound: SharedFlow<ByteArray>,
    private val ble: FTMPBle,
    private val customBluetoothNameData: CustomBluetoothNameData
) {
    // Writes the request once subscribed, then waits for the first response.
    suspend operator fun invoke(coroutineScope: CoroutineScope): ByteArray? {
        // The write runs only after the subscriber is registered, so a reply that comes right
        // after the write cannot be missed; firstOrNull then returns the first emitted array,
        // whatever its content.
        return inbound.onSubscription {
            SetBluetoothNameWriteCall(
                ble = ble,
                customBluetoothNameData = customBluetoothNameData
            )(this)
        }.firstOrNull()
    }
}
