package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Embeds the exception's toString, so its class name and message appear.
 */
internal class SetBluetoothNameErrorLog(private val e: Exception) : (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        return "Send setBluetoothName Error:$e"
    }
}
