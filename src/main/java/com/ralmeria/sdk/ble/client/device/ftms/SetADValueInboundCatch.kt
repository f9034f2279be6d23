/*
 * Handles a failure of an inbound byte flow by logging a warning with the
 * CustomAdCorrectDataInboundNotReady message.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import com.juul.tuulbox.logging.Log

internal class SetADValueInboundCatch {
    suspend operator fun invoke(collector: FlowCollector<ByteArray>, cause: Throwable) {
        Log.warn(message = CustomAdCorrectDataInboundNotReady)
    }
}
