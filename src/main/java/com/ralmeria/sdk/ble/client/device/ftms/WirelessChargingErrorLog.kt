/*
 * Builds the setWirelessChargingSwitch error log text from the caught exception's string form and
 * ignores the metadata argument.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal class WirelessChargingErrorLog(
    val e: Exception,
) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send setWirelessChargingSwitch Error: $e"
    }
}
