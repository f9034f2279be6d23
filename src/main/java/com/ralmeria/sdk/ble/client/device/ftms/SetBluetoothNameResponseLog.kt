package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomBluetoothNameData
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Logs the request data, not the received bytes; the argument is unused.
 */
internal class SetBluetoothNameResponseLog(private val data: CustomBluetoothNameData) :
    (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        return "Send customBluetoothNameData response:$data"
    }
}
