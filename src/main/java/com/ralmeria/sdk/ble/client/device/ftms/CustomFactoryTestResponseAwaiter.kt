/*
 * Performs one custom factory test request-response exchange over a shared inbound byte stream. It
 * subscribes to the stream first, and only then writes the encoded request through
 * CustomFactoryTestWriteBlock. It returns the first inbound packet seen after subscribing, and
 * collection stops after that packet. Any exception thrown by the write escapes from invoke.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onSubscription
import unnamed.CustomFactoryTestData

class CustomFactoryTestResponseAwaiter(
    private val inbound: SharedFlow<ByteArray>,
    private val ble: FTMPBle,
    private val step: Int,
    private val customFactoryTestData: CustomFactoryTestData
) {
    // Write the request once subscribed, then wait for the first response
    suspend operator fun invoke(): ByteArray? =
        inbound
            .onSubscription {
                // The write runs inside onSubscription so that the collector is already
                // registered, and a reply that arrives straight after the write cannot be missed.
                CustomFactoryTestWriteBlock(ble, step, customFactoryTestData).invoke()
            }
            .firstOrNull()
}
