package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomWirelessChargingSetData
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Log text when a wireless charging send fails for lack of connection.
 */
internal class WirelessChargingNotConnectedLog(
    val customWirelessChargingSetData: CustomWirelessChargingSetData,
) : (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        return "Send setWirelessChargingSwitch: $customWirelessChargingSetData failed, device is not connected"
    }
}
