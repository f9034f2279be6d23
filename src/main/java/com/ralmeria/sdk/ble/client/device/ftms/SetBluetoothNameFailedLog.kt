/*
 * Builds a log message saying that sending the given Bluetooth-name data failed because the device
 * is not connected, and includes the data's toString output.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomBluetoothNameData
import com.juul.tuulbox.logging.WriteMetadata

internal class SetBluetoothNameFailedLog(private val customBluetoothNameData: CustomBluetoothNameData) :
    (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send customBluetoothNameData: $customBluetoothNameData failed, device is not connected"
    }
}
