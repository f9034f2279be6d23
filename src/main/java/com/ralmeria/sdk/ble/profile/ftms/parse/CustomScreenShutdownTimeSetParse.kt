/*
 * Writes CustomScreenShutdownTimeSetData as a two-byte frame for command opcode 0x03, with the
 * opcode first and screenShutdownTime as a UINT8 second, and reads the same layout back.
 */
package com.ralmeria.sdk.ble.profile.ftms.parse

import com.ralmeria.sdk.ble.common.format.IntFormat
import unnamed.ByteReader
import unnamed.ByteWriter
import unnamed.Codec
import unnamed.CustomScreenShutdownTimeSetData
import com.juul.tuulbox.logging.Log

object CustomScreenShutdownTimeSetParse: Codec<CustomScreenShutdownTimeSetData> {
    override fun decode(data: ByteArray): CustomScreenShutdownTimeSetData? {
        val reader = ByteReader(data)
        val opcode = reader.getIntValue(IntFormat.FORMAT_UINT8, 0) ?: 0
        // This falls back to 0 when the byte cannot be read, so decode always returns an object.
        val screenShutdownTime = reader.getIntValue(IntFormat.FORMAT_UINT8, 1) ?: 0
        return CustomScreenShutdownTimeSetData(
            screenShutdownTime = screenShutdownTime
        )
    }

    override fun encode(data: CustomScreenShutdownTimeSetData): ByteArray {
        // The buffer size matches the two fields written, at offsets 0 and 1.
        val writer = ByteWriter(ByteArray(2))
        Log.debug { "9527 CustomScreenShutdownTimeSetParse encode:$data" }
        writer.setValue(opcode, IntFormat.FORMAT_UINT8, 0)
        // screenShutdownTime has to fit in one unsigned byte, 0 to 255.
        writer.setValue(data.screenShutdownTime, IntFormat.FORMAT_UINT8, 1)
        return writer.value
    }

    const val opcode = 0x03
}
