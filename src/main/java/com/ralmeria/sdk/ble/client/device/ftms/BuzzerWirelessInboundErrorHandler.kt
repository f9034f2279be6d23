/*
 * Logs a warning when the buzzer wireless inbound flow fails; neither the cause nor any value is
 * passed on.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import com.juul.tuulbox.logging.Log

internal class BuzzerWirelessInboundErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<ByteArray>, cause: Throwable) {
        Log.warn(message = BuzzerWirelessNotReadyMessage)
    }
}
