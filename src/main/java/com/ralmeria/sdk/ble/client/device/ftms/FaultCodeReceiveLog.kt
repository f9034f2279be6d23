/*
 * Formats the debug-level log line for each incoming fault-code report, showing its raw bytes as
 * hex before they are decoded.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata
import unnamed.toHexString

internal class FaultCodeReceiveLog(private val data: ByteArray) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Receive faultCodeReport status: ${data.toHexString()}"
    }
}
