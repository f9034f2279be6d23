package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogContext

/**
 * Uses e.toString(), so the exception class name and its message both appear.
 */
internal class CommonOtaHandshakeErrorLog(private val e: Exception) : (LogContext) -> String {
    override fun invoke(it: LogContext): String {
        return "commonOtaHandshake Error:$e"
    }
}
