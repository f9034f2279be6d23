/*
 * Builds a log message for a Bluetooth-name send error from the exception's string form; the
 * metadata does not affect the text.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal class SetBluetoothNameErrorLog(private val e: Exception) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send setBluetoothName Error:$e"
    }
}
