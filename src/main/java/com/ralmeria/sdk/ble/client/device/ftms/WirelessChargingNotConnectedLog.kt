/*
 * Builds the log text for a setWirelessChargingSwitch request that was not sent because the device
 * is not connected, and includes the request data's string form; the metadata is ignored.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomWirelessChargingSetData
import com.juul.tuulbox.logging.WriteMetadata

internal class WirelessChargingNotConnectedLog(
    val customWirelessChargingSetData: CustomWirelessChargingSetData,
) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send setWirelessChargingSwitch: $customWirelessChargingSetData failed, device is not connected"
    }
}
