package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

object DistanceCalorieNotReadyLog : ((PreferenceSetter) -> String?) {
    /**
     * Fixed text; calling DistanceCalorieNotReadyLog(it) runs this invoke.
     */
    override fun invoke(it: PreferenceSetter) = "customDistanceCalorieData characteristic is not ready"
}
