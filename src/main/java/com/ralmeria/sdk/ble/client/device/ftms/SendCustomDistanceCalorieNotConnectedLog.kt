package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomDistanceCalorieData
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Logged when the write is skipped because the device is not connected. The PreferenceSetter
 * argument is ignored.
 */
internal class SendCustomDistanceCalorieNotConnectedLog(private val customDistanceCalorieData: CustomDistanceCalorieData): (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        return "Send customDistanceCalorieData: $customDistanceCalorieData failed, device is not connected"
    }
}
