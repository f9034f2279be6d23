/*
 * Logs FTMPBleSetSNValueInboundMessage as a warning and emits nothing, so the collector and the
 * throwable are not used.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import com.juul.tuulbox.logging.Log

internal class FTMPBleSetSNValueInbound {
    suspend operator fun invoke(collector: FlowCollector<ByteArray>, e: Throwable) {
        Log.warn(message = FTMPBleSetSNValueInboundMessage)
    }
}
