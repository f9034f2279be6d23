/*
 * Supplies a fixed message saying a distance and calorie send failed, and ignores the metadata
 * argument.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

object DistanceCalorieFailedLog : ((WriteMetadata) -> String?) {
    override fun invoke(it: WriteMetadata) = "Send customDistanceCalorieData failed"
}
