/*
 * Builds the log text for a setWirelessChargingSwitch write and includes the request data's string
 * form; the metadata argument is ignored.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomWirelessChargingSetData
import com.juul.tuulbox.logging.WriteMetadata

internal class WirelessChargingWriteLog(
    val customWirelessChargingSetData: CustomWirelessChargingSetData,
) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send setWirelessChargingSwitch write: $customWirelessChargingSetData"
    }
}
