package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomReadADData as CustomReadAdData
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

internal class ReadAdValueResponseMessage(
    private val data: CustomReadAdData,
) : (PreferenceSetter) -> String {
    /**
     * The preference argument is ignored; output comes from data's toString.
     */
    override fun invoke(preference: PreferenceSetter): String {
        return "Send readADValue response:$data"
    }
}
