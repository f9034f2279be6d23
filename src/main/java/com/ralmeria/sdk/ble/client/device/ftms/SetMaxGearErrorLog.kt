package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Log message that embeds the exception's toString for a failed max gear send.
 */
internal class SetMaxGearErrorLog(private val e: Exception) : (PreferenceSetter) -> String {

    override fun invoke(message: PreferenceSetter): String = "Send maxGearData Error:$e"
}
