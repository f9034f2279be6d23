package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Stateless, so one shared object serves every failure; it carries no request details.
 */
internal object SetBluetoothNameSendFailedLog : (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String = "Send customBluetoothNameData failed"
}
