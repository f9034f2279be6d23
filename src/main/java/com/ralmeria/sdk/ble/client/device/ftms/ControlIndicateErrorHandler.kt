package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import com.juul.tuulbox.logging.Log

internal object ControlIndicateErrorHandler {
    // logs errors raised by the control characteristic flow
    suspend fun FlowCollector<ByteArray>.onErrorMessage(e: Throwable) {
        // Every error is logged as not ready. Nothing is emitted downstream for it.
        Log.error(e) { ControlIndicateNotReadyLog(it) }
    }
}
