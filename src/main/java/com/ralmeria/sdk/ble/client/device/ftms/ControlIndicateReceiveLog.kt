package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogContext
import unnamed.toHexString

/**
 * Shows the raw indication bytes as hex, before any decoding.
 */
internal class ControlIndicateReceiveLog(private val data: ByteArray) : (LogContext) -> String {
    override fun invoke(it: LogContext): String {
        return "Receive control indicate: ${data.toHexString()}"
    }
}
