package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import com.juul.tuulbox.logging.Log

internal object FaultCodeReportErrorHandler {
    // logs errors raised by the fault code characteristic flow
    suspend fun FlowCollector<ByteArray>.onErrorMessage(e: Throwable) {
        // Any error is logged as not ready. Nothing is emitted downstream.
        Log.error(e) { FaultCodeReportNotReadyLog(it) }
    }
}
