/*
 * Builds the setWirelessChargingSwitch response log text, with the data's string form placed right
 * after the colon; the metadata is ignored.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomWirelessChargingSetData
import com.juul.tuulbox.logging.WriteMetadata

internal class WirelessChargingResponseLog(
    val data: CustomWirelessChargingSetData,
) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send setWirelessChargingSwitch response:$data"
    }
}
