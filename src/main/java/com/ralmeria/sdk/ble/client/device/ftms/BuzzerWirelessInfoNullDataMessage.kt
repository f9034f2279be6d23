package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogMetadata

/**
 * Singleton log text for a reply that decoded to nothing.
 */
internal object BuzzerWirelessInfoNullDataMessage : (LogMetadata) -> String {
    override fun invoke(it: LogMetadata): String {
        return "Send getBuzzerWirelessAndShutdownTimeInfo response: **** data is null"
    }
}
