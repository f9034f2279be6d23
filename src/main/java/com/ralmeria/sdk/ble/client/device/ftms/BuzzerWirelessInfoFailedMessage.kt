package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogMetadata

/**
 * Singleton log text for a request that produced no usable result.
 */
internal object BuzzerWirelessInfoFailedMessage : (LogMetadata) -> String {
    override fun invoke(it: LogMetadata): String {
        return "Send getBuzzerWirelessAndShutdownTimeInfo failed"
    }
}
