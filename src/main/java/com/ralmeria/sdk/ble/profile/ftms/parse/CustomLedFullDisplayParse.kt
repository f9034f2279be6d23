/*
 * Builds and reads the two-byte frame for command opcode 0x05. The opcode is at byte 0 and
 * ledFullBright is a UINT8 at byte 1.
 */
package com.ralmeria.sdk.ble.profile.ftms.parse

import com.ralmeria.sdk.ble.common.format.IntFormat
import unnamed.ByteReader
import unnamed.ByteWriter
import unnamed.Codec
import unnamed.CustomLedFullDisplayData
import com.juul.tuulbox.logging.Log

object CustomLedFullDisplayParse: Codec<CustomLedFullDisplayData> {
    override fun decode(data: ByteArray): CustomLedFullDisplayData? {
        val reader = ByteReader(data)
        val opcode = reader.getIntValue(IntFormat.FORMAT_UINT8, 0) ?: 0
        // When getIntValue returns null, the brightness falls back to 0 instead of failing the
        // decode.
        val ledFullBright = reader.getIntValue(IntFormat.FORMAT_UINT8, 1) ?: 0
        return CustomLedFullDisplayData(ledFullBright = ledFullBright)
    }

    override fun encode(data: CustomLedFullDisplayData): ByteArray {
        val writer = ByteWriter(ByteArray(2))
        Log.debug { "9527 CustomLedFullDisplayParse encode:$data" }
        writer.setValue(opcode, IntFormat.FORMAT_UINT8, 0)
        // Only one unsigned byte is reserved here, so ledFullBright has to fit in 0 to 255.
        writer.setValue(data.ledFullBright, IntFormat.FORMAT_UINT8, 1)
        return writer.value
    }

    const val opcode = 0x05
}
