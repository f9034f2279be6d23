package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

class LedFullDisplayErrorLog(
    private val e: Exception,
) : ((PreferenceSetter) -> String?) {
    /**
     * Appends the exception's toString(), so its class and message appear.
     */
    override fun invoke(it: PreferenceSetter) = "Send setLedFullDisplay Error: " + e
}
