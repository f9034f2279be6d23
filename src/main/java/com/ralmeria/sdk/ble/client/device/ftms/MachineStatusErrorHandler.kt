/*
 * Logs a machine-status flow failure with a fixed not-ready message; it emits nothing and does not
 * rethrow.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import com.juul.tuulbox.logging.Log

internal object MachineStatusErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<ByteArray>, e: Throwable) {
        Log.error(e) { MachineStatusNotReadyLog(it) }
    }
}
