package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomResistanceData
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Builds the message only when it is invoked. The PreferenceSetter argument is ignored.
 */
internal class SendResistanceDataResponseLog(private val data: CustomResistanceData) : (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        return "Send resistanceData response:$data"
    }
}
