/*
 * Supplies a fixed log message reporting that the buzzer wireless and shutdown time request
 * failed.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal object BuzzerWirelessInfoFailedMessage : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send getBuzzerWirelessAndShutdownTimeInfo failed"
    }
}
