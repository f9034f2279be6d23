package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Embeds the exception's toString, usually its class name and message.
 */
internal class FTMPBleSetSNValueError(private val e: Exception) : (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        return "Send setSNValue Error:$e"
    }
}
