/*
 * Builds a distance and calorie response message from the held data's string form, and ignores the
 * metadata argument.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomDistanceCalorieData
import com.juul.tuulbox.logging.WriteMetadata

class DistanceCalorieSentLog(
    private val customDistanceCalorieData: CustomDistanceCalorieData,
) : ((WriteMetadata) -> String?) {
    override fun invoke(it: WriteMetadata) = "Send customDistanceCalorieData response:" + customDistanceCalorieData
}
