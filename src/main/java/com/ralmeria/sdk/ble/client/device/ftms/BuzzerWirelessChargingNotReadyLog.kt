package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

object BuzzerWirelessChargingNotReadyLog : ((PreferenceSetter) -> String?) {
    /**
     * Fixed text; the setter argument is unused and nothing is formatted.
     */
    override fun invoke(it: PreferenceSetter) = "BuzzerWirelessCharging characteristic is not ready"
}
