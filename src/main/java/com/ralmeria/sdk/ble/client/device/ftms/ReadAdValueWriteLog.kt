package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

internal object ReadAdValueWriteLog : (PreferenceSetter) -> String {
    /**
     * The text ends in a colon and a space, and nothing is appended here.
     */
    override fun invoke(it: PreferenceSetter) = "Send readADValue write: "
}
