package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Log text for a thrown send, embedding the exception's toString.
 */
internal class WirelessChargingErrorLog(
    val e: Exception,
) : (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        return "Send setWirelessChargingSwitch Error: $e"
    }
}
