package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomLedFullDisplayData
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

class LedFullDisplayResponseLog(
    private val customLedFullDisplayData: CustomLedFullDisplayData,
) : ((PreferenceSetter) -> String?) {
    /**
     * Concatenates the data's toString(); the setter argument is ignored.
     */
    override fun invoke(it: PreferenceSetter) = "Send setLedFullDisplay response:" + customLedFullDisplayData
}
