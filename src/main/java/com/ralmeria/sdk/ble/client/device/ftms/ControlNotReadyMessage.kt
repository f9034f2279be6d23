package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

internal object ControlNotReadyMessage : (PreferenceSetter) -> String {

    /**
     * A single stateless message object; the preference argument is never read.
     */
    override fun invoke(preference: PreferenceSetter): String {
        return "Control characteristic is not ready"
    }
}
