package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomBuzzerWirelessAndShutdownTimeData
import com.juul.tuulbox.logging.WriteMetadata as LogMetadata

/**
 * Lazy log text for a decoded reply, shown via its toString.
 */
internal class BuzzerWirelessInfoResponseMessage(
    private val data: CustomBuzzerWirelessAndShutdownTimeData
) : (LogMetadata) -> String {
    override fun invoke(it: LogMetadata): String {
        return "Send getBuzzerWirelessAndShutdownTimeInfo response:$data"
    }
}
