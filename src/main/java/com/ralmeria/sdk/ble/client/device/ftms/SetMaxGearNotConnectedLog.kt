package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.GearConfig
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Logs the gear config together with the not-connected reason.
 */
internal class SetMaxGearNotConnectedLog(private val maxGearData: GearConfig) :
    (PreferenceSetter) -> String {

    override fun invoke(message: PreferenceSetter): String {
        return "Send maxGearData: $maxGearData failed, device is not connected"
    }
}
