package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomDistanceCalorieData
import com.juul.tuulbox.logging.WriteMetadata

/**
 * The message relies on the toString of CustomDistanceCalorieData. The WriteMetadata argument
 * is ignored.
 */
internal class SendCustomDistanceCalorieWriteLog(private val customDistanceCalorieData: CustomDistanceCalorieData): (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String = "Send customDistanceCalorieData write: $customDistanceCalorieData"
}
