package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

internal class ServerNotReadyLog(private val e: Throwable) : (PreferenceSetter) -> String {
    /**
     * The template uses the throwable's toString, so its type and message appear together.
     */
    override fun invoke(it: PreferenceSetter) = "The server may not ready, Error:$e"
}
