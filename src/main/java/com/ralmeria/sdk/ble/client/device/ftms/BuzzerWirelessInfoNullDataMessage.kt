/*
 * Supplies a fixed log message for a buzzer wireless request whose response carried no data.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal object BuzzerWirelessInfoNullDataMessage : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send getBuzzerWirelessAndShutdownTimeInfo response: **** data is null"
    }
}
