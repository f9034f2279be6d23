package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

object LedFullDisplayFailedLog : ((PreferenceSetter) -> String?) {
    /**
     * Fixed failure text; the setter argument is unused here.
     */
    override fun invoke(it: PreferenceSetter) = "Send setLedFullDisplay failed"
}
