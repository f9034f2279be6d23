/*
 * Fixed log message for a failed Bluetooth-name send; a singleton, since it carries no data.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal object SetBluetoothNameSendFailedLog : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String = "Send customBluetoothNameData failed"
}
