package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogContext
import unnamed.toHexString

/**
 * The hex string is built only when invoke runs, not at construction.
 */
internal class CommonOtaHandshakeNotConnectedLog(private val data: ByteArray) : (LogContext) -> String {
    override fun invoke(it: LogContext): String {
        return "Send commonOtaHandshake: ${data.toHexString()} failed, device is not connected"
    }
}
