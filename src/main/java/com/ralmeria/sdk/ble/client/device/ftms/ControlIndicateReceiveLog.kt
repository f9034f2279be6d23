/*
 * Formats the info-level log line for each incoming control indication, showing its raw bytes as
 * hex before they are decoded.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata
import unnamed.toHexString

internal class ControlIndicateReceiveLog(private val data: ByteArray) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Receive control indicate: ${data.toHexString()}"
    }
}
