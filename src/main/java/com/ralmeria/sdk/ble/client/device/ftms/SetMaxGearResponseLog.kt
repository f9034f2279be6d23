package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.GearConfig
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Log message for a max gear reply, showing the config that was sent.
 */
internal class SetMaxGearResponseLog(private val data: GearConfig) :
    (PreferenceSetter) -> String {

    override fun invoke(message: PreferenceSetter): String {
        return "Send maxGearData response:${data}"
    }
}
