/*
 * Builds a log message for an exception thrown while sending the buzzer wireless and shutdown time
 * request.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal class BuzzerWirelessInfoErrorMessage(
    private val e: Exception
) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send getBuzzerWirelessAndShutdownTimeInfo Error: $e"
    }
}
