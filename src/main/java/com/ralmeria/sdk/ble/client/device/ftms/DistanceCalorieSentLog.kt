package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomDistanceCalorieData
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

class DistanceCalorieSentLog(
    private val customDistanceCalorieData: CustomDistanceCalorieData,
) : ((PreferenceSetter) -> String?) {
    /**
     * The message embeds the data's toString(); the setter argument is ignored.
     */
    override fun invoke(it: PreferenceSetter) = "Send customDistanceCalorieData response:" + customDistanceCalorieData
}
