/*
 * Builds a log message for a failed handshake by appending the exception's toString to a fixed
 * prefix.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal class CommonOtaHandshakeErrorLog(private val e: Exception) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "commonOtaHandshake Error:$e"
    }
}
