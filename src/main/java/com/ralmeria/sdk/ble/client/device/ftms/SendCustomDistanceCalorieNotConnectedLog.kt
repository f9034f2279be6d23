package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomDistanceCalorieData
import com.juul.tuulbox.logging.WriteMetadata

/**
 * Logged when the write is skipped because the device is not connected. The WriteMetadata
 * argument is ignored.
 */
internal class SendCustomDistanceCalorieNotConnectedLog(private val customDistanceCalorieData: CustomDistanceCalorieData): (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send customDistanceCalorieData: $customDistanceCalorieData failed, device is not connected"
    }
}
