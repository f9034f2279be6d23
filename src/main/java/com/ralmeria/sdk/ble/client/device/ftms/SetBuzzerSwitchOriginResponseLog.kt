/*
 * Builds a log message for a raw buzzer response: the bytes in hex, then the metadata, then the
 * same bytes as a list of signed byte values.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata
import unnamed.toHexString

internal class SetBuzzerSwitchOriginResponseLog(private val bytes: ByteArray) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "setBuzzerSwitch() origin data response: ${bytes.toHexString()} ### $it ### ${bytes.toList()}"
    }
}
