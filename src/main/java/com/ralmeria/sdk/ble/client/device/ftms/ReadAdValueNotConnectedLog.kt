package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

internal object ReadAdValueNotConnectedLog : (PreferenceSetter) -> String {
    /**
     * Fixed message for the not-connected case; the argument is unused.
     */
    override fun invoke(it: PreferenceSetter) = "Send readADValue:  failed, device is not connected"
}
