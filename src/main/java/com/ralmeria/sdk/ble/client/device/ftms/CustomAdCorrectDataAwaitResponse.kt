/*
 * Writes an encoded AD correction to the peripheral and suspends until the inbound shared flow
 * yields a packet, which is returned as the device's reply to the write; the coroutine scope
 * argument is not read.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onSubscription
import unnamed.CustomADCorrectData

internal class CustomAdCorrectDataAwaitResponse(
    private val inbound: SharedFlow<ByteArray>,
    private val ble: FTMPBle,
    private val adGear: Int,
    private val customADCorrectData: CustomADCorrectData
) {

    // Sends the data once subscribed, then waits for the first response.
    suspend operator fun invoke(scope: CoroutineScope): ByteArray? = inbound
        .onSubscription {
            // Because the write runs in onSubscription, the collector is already registered on the
            // shared flow, so a reply emitted right after the write is not missed.
            CustomAdCorrectDataWrite(ble, adGear, customADCorrectData)
                .invoke(this)
        }
        .firstOrNull()
}
