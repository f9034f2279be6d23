package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogMetadata

/**
 * Shows only the exception's toString: class and message, no stack trace.
 */
internal class BuzzerWirelessInfoErrorMessage(
    private val e: Exception
) : (LogMetadata) -> String {
    override fun invoke(it: LogMetadata): String {
        return "Send getBuzzerWirelessAndShutdownTimeInfo Error: $e"
    }
}
