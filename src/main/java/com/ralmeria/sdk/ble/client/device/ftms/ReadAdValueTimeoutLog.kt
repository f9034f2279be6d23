package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

internal object ReadAdValueTimeoutLog : (PreferenceSetter) -> String {
    /**
     * Fixed message; the PreferenceSetter argument is never read.
     */
    override fun invoke(it: PreferenceSetter) = "Send readADValue before withTimeoutOrNull"
}
