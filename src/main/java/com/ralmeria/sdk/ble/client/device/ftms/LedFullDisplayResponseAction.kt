/*
 * Sends one LED full-display write and waits for the first reply on a shared inbound flow. The
 * write starts only after the collector has subscribed, so an early reply is not missed.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomLedFullDisplayData
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onSubscription

/**
 * Subscribes to the inbound flow and writes the LED full-display command after subscription.
 */
class LedFullDisplayResponseAction internal constructor(
    private val inbound: SharedFlow<ByteArray>,
    private val ble: FTMPBle,
    private val customLedFullDisplayData: CustomLedFullDisplayData,
) {
    /**
     * Returns the first emitted bytes. A SharedFlow never completes, so this suspends until a
     * reply arrives or the caller is cancelled. A failed write throws out of this call.
     */
    suspend fun await(): ByteArray? {
        return inbound
            .onSubscription {
                // Runs after the subscriber is registered; if the write ran before subscribing, a
                // reply emitted in between would be dropped.
                LedFullDisplayWriteAction(ble, customLedFullDisplayData).write()
            }
            .firstOrNull()
    }
}
