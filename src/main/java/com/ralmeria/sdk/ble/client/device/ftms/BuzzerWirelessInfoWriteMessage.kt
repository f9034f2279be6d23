/*
 * Builds a log message recording the buzzer wireless and shutdown time data about to be written,
 * rendered through its toString when the logger asks for it.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomBuzzerWirelessAndShutdownTimeData
import com.juul.tuulbox.logging.WriteMetadata

internal class BuzzerWirelessInfoWriteMessage(
    private val customBuzzerWirelessAndShutdownTimeData: CustomBuzzerWirelessAndShutdownTimeData
) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send getBuzzerWirelessAndShutdownTimeInfo write New: $customBuzzerWirelessAndShutdownTimeData"
    }
}
