/*
 * Formats raw AD value reply bytes for logging, as hex and as signed byte values, followed by the
 * write metadata.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata
import unnamed.toHexString

internal class ReadAdValueOriginMessage(
    private val bytes: ByteArray,
) : (WriteMetadata) -> String {
    override fun invoke(metadata: WriteMetadata): String {
        return "readBuzzerWirelessCharging() origin data : ${bytes.toHexString()} ### $metadata ### ${bytes.toList()}"
    }
}
