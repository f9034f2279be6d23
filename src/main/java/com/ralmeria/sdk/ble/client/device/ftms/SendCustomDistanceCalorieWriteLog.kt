package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomDistanceCalorieData
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * The message relies on the toString of CustomDistanceCalorieData. The PreferenceSetter argument
 * is ignored.
 */
internal class SendCustomDistanceCalorieWriteLog(private val customDistanceCalorieData: CustomDistanceCalorieData): (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String = "Send customDistanceCalorieData write: $customDistanceCalorieData"
}
