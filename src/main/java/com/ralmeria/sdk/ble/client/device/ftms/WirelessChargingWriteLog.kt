package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomWirelessChargingSetData
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Log text for the wireless charging data being written.
 */
internal class WirelessChargingWriteLog(
    val customWirelessChargingSetData: CustomWirelessChargingSetData,
) : (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        return "Send setWirelessChargingSwitch write: $customWirelessChargingSetData"
    }
}
