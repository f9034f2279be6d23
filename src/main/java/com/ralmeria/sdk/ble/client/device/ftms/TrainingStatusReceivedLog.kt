/*
 * Builds a log message showing a received training status packet as a hex string, formatted only
 * when the logger invokes it.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata
import unnamed.toHexString

class TrainingStatusReceivedLog(private val data: ByteArray) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String = "Receive training status: ${data.toHexString()}"
}
