/*
 * Formats a warning that sending the given gear config failed because the device is not connected.
 * The text includes the config's toString.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.GearConfig
import com.juul.tuulbox.logging.WriteMetadata

internal class SetMaxGearNotConnectedLog(private val maxGearData: GearConfig) :
    (WriteMetadata) -> String {

    override fun invoke(message: WriteMetadata): String {
        return "Send maxGearData: $maxGearData failed, device is not connected"
    }
}
