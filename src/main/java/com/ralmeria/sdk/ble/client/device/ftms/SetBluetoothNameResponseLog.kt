/*
 * Builds a log message that reports the response to a Bluetooth-name send, using the given data's
 * toString output; the metadata does not affect the text.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomBluetoothNameData
import com.juul.tuulbox.logging.WriteMetadata

internal class SetBluetoothNameResponseLog(private val data: CustomBluetoothNameData) :
    (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send customBluetoothNameData response:$data"
    }
}
