package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Used by SetBluetoothNameInboundCatch when the response stream fails.
 */
internal object SetBluetoothNameNotReadyLog : (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        return "customBluetoothNameData characteristic is not ready"
    }
}
