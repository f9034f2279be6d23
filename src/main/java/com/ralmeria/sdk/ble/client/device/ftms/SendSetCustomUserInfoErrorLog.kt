package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * The message uses the exception's toString, which gives its class name and message.
 */
internal class SendSetCustomUserInfoErrorLog(private val e: Exception): (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String = "Send setCustomUserInfo Error:$e"
}
