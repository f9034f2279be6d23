/*
 * Builds a log message that records a Bluetooth-name write, using the data's toString output; the
 * metadata does not change the text.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomBluetoothNameData
import com.juul.tuulbox.logging.WriteMetadata

internal class SetBluetoothNameWriteLog(private val customBluetoothNameData: CustomBluetoothNameData) :
    (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send customBluetoothNameData write: $customBluetoothNameData"
    }
}
