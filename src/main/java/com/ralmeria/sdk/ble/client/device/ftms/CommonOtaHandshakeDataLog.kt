/*
 * Formats a log message carrying the handshake payload rendered through toHexString; the metadata
 * argument is not used.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata
import unnamed.toHexString

internal class CommonOtaHandshakeDataLog(private val data: ByteArray) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "commonOtaHandshake data: ${data.toHexString()}"
    }
}
