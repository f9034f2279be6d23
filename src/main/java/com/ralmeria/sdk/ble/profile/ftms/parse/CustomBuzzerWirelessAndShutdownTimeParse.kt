/*
 * Converts between bytes and CustomBuzzerWirelessAndShutdownTimeData for command opcode 0x04.
 * Decoding reads four consecutive UINT8 bytes and passes bytes 1 to 3 to the data object. Encoding
 * builds a one-byte frame.
 */
package com.ralmeria.sdk.ble.profile.ftms.parse

import com.ralmeria.sdk.ble.common.format.IntFormat
import unnamed.ByteReader
import unnamed.ByteWriter
import unnamed.Codec
import unnamed.CustomBuzzerWirelessAndShutdownTimeData
import com.juul.tuulbox.logging.Log

object CustomBuzzerWirelessAndShutdownTimeParse: Codec<CustomBuzzerWirelessAndShutdownTimeData> {

    override fun decode(data: ByteArray): CustomBuzzerWirelessAndShutdownTimeData? {
        val reader = ByteReader(data)
        // When getIntValue returns null, the field becomes 0, so a short array still produces an
        // object.
        val opcode = reader.getIntValue(IntFormat.FORMAT_UINT8, 0) ?: 0
        val buzzerWirelessTime = reader.getIntValue(IntFormat.FORMAT_UINT8, 1) ?: 0
        val shutdownTime = reader.getIntValue(IntFormat.FORMAT_UINT8, 2) ?: 0
        val wirelessMode = reader.getIntValue(IntFormat.FORMAT_UINT8, 3) ?: 0
        // Arguments follow wire order: byte 1 is buzzerWirelessTime, byte 2 is shutdownTime and
        // byte 3 is wirelessMode.
        return CustomBuzzerWirelessAndShutdownTimeData(
            buzzerWirelessTime,
            shutdownTime,
            wirelessMode
        )
    }

    override fun encode(data: CustomBuzzerWirelessAndShutdownTimeData): ByteArray {
        // The buffer is one byte long, so the encoded frame is only the opcode at offset 0.
        val writer = ByteWriter(ByteArray(1))
        Log.debug { "9527 CustomBuzzerWirelessAndShutdownTimeParse encode:$data" }
        writer.setValue(CustomBuzzerWirelessAndShutdownTimeParse.opcode, IntFormat.FORMAT_UINT8, 0)
        return writer.value
    }

    const val opcode = 0x04
}
