/*
 * Sends a buzzer setting through SetBuzzerSwitchWriteCall and returns the first bytes that arrive
 * afterwards on the shared inbound flow.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onSubscription
import unnamed.CustomBuzzerSetData

internal class SetBuzzerSwitchInbound(
    private val inbound: SharedFlow<ByteArray>,
    private val ble: FTMPBle,
    private val customBuzzerSetData: CustomBuzzerSetData
) {
    // Writes the request once subscribed, then waits for the first response.
    suspend operator fun invoke(coroutineScope: CoroutineScope): ByteArray? {
        // The subscriber is registered before the write goes out, so an immediate reply still
        // reaches firstOrNull, which returns the first emitted array, whatever its content.
        return inbound.onSubscription {
            SetBuzzerSwitchWriteCall(
                ble = ble,
                customBuzzerSetData = customBuzzerSetData
            )(this)
        }.firstOrNull()
    }
}
