/*
 * Handles a failure of the inbound flow by logging a warning through SetBluetoothNameNotReadyLog,
 * which reports the characteristic as not ready.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import com.juul.tuulbox.logging.Log

internal class SetBluetoothNameInboundCatch {
    suspend operator fun invoke(collector: FlowCollector<ByteArray>, cause: Throwable) {
        Log.warn(message = SetBluetoothNameNotReadyLog)
    }
}
