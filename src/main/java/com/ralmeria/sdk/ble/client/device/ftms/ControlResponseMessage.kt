package com.ralmeria.sdk.ble.client.device.ftms

import com.ralmeria.sdk.ble.profile.ftms.FitnessControlResponse
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

internal class ControlResponseMessage(
    private val data: FitnessControlResponse,
) : (PreferenceSetter) -> String {
    /**
     * The preference argument is ignored; output comes from data's toString.
     */
    override fun invoke(preference: PreferenceSetter): String {
        return "Send control response:$data"
    }
}
