package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.PreferenceSetter

/**
 * Embeds the exception's toString, usually its class name and message.
 */
internal class FTMPBleSetSNValueError(private val e: Exception) : (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        return "Send setSNValue Error:$e"
    }
}
