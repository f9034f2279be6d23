/*
 * Supplies a fixed message saying the distance and calorie characteristic is not ready; the
 * inbound-flow error handler logs it as a warning.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

object DistanceCalorieNotReadyLog : ((WriteMetadata) -> String?) {
    override fun invoke(it: WriteMetadata) = "customDistanceCalorieData characteristic is not ready"
}
