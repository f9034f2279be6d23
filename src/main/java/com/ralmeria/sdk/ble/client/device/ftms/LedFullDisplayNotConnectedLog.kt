package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomLedFullDisplayData
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

class LedFullDisplayNotConnectedLog(
    private val customLedFullDisplayData: CustomLedFullDisplayData,
) : ((PreferenceSetter) -> String?) {
    /**
     * The string template embeds the data's toString(); the setter is unused.
     */
    override fun invoke(it: PreferenceSetter) =
        "Send setLedFullDisplay: $customLedFullDisplayData failed, device is not connected"
}
