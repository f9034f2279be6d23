/*
 * Logs a fixed warning for a resistance inbound flow error, emitting nothing and not rethrowing;
 * both arguments are ignored.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import com.juul.tuulbox.logging.Log

@Suppress("UNUSED_PARAMETER")
internal suspend fun logResistanceInboundError(collector: FlowCollector<ByteArray>, e: Throwable) {
    Log.warn { "resistanceData characteristic is not ready" }
}
