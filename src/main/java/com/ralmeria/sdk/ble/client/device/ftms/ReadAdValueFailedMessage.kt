package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * A single stateless object serves every call; preference is ignored.
 */
internal object ReadAdValueFailedMessage : (PreferenceSetter) -> String {
    override fun invoke(preference: PreferenceSetter): String {
        return "Send readADValue failed"
    }
}
