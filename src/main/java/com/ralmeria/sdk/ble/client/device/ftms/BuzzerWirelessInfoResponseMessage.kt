/*
 * Builds a log message showing the buzzer wireless and shutdown time response data; the text is
 * only produced when the logger invokes it.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomBuzzerWirelessAndShutdownTimeData
import com.juul.tuulbox.logging.WriteMetadata

internal class BuzzerWirelessInfoResponseMessage(
    private val data: CustomBuzzerWirelessAndShutdownTimeData
) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send getBuzzerWirelessAndShutdownTimeInfo response:$data"
    }
}
