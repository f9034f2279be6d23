/*
 * Builds a log message for a buzzer wireless and shutdown time request that was not sent because
 * the device is not connected.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomBuzzerWirelessAndShutdownTimeData
import com.juul.tuulbox.logging.WriteMetadata

internal class BuzzerWirelessInfoNotConnectedMessage(
    private val customBuzzerWirelessAndShutdownTimeData: CustomBuzzerWirelessAndShutdownTimeData
) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        // The request data appears in the text through its toString.
        return "Send getBuzzerWirelessAndShutdownTimeInfo: $customBuzzerWirelessAndShutdownTimeData failed, device is not connected"
    }
}
