/*
 * Fixed log message saying the Bluetooth-name characteristic is not ready; a singleton, since the
 * text never changes.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal object SetBluetoothNameNotReadyLog : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "customBluetoothNameData characteristic is not ready"
    }
}
