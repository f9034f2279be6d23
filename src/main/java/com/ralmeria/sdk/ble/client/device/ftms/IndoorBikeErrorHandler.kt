/*
 * Logs the failure cause at error level when the indoor bike flow fails; nothing is emitted to the
 * collector.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import com.juul.tuulbox.logging.Log

internal class IndoorBikeErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<ByteArray>, cause: Throwable) {
        Log.error(throwable = cause, message = IndoorBikeNotReadyMessage)
    }
}
