/*
 * Logs a fixed warning when the AD value inbound flow fails; it emits nothing and does not rethrow
 * the cause.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import com.juul.tuulbox.logging.Log

internal class ReadAdValueInboundErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<ByteArray>,
        cause: Throwable,
    ) {
        Log.warn { "readADValue characteristic is not ready" }
    }
}
