package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * This is a single object because the message captures no state.
 */
internal object SendResistanceDataFailedLog : (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String = "Send resistanceData failed"
}
