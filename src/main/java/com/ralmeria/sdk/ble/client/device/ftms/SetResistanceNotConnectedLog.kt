/*
 * Formats a warning that sending the given resistance data failed because the device is not
 * connected. The text includes the data's toString.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomResistanceData
import com.juul.tuulbox.logging.WriteMetadata

internal class SetResistanceNotConnectedLog(private val resistanceData: CustomResistanceData) :
    (WriteMetadata) -> String {

    override fun invoke(message: WriteMetadata): String {
        return "Send resistanceData: $resistanceData failed, device is not connected"
    }
}
