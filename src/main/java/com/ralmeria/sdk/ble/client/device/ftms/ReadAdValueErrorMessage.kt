package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

internal class ReadAdValueErrorMessage(
    private val e: Exception?,
) : (PreferenceSetter) -> String {
    /**
     * A null exception is printed as the literal text null.
     */
    override fun invoke(preference: PreferenceSetter): String {
        return "Send readADValue Error:$e"
    }
}
