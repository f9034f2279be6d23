/*
 * Builds the log message for a handshake send that failed with no device connected, embedding the
 * unsent payload as hex via toHexString.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata
import unnamed.toHexString

internal class CommonOtaHandshakeNotConnectedLog(private val data: ByteArray) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send commonOtaHandshake: ${data.toHexString()} failed, device is not connected"
    }
}
