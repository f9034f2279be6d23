/*
 * Error handler shaped for a flow collector and throwable that only logs a warning built from
 * ControlNotReadyMessage, ignoring both arguments and emitting nothing.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import com.juul.tuulbox.logging.Log

internal class FitnessControlInboundError {
    suspend operator fun invoke(collector: FlowCollector<ByteArray>, throwable: Throwable) {
        Log.warn { ControlNotReadyMessage(it) }
    }
}
