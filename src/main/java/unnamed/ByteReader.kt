/*
 * Decodes a little-endian integer of the width given by IntFormat at an offset, returning null
 * when the offset is negative or the field runs past the array.
 */
package unnamed

import com.ralmeria.sdk.ble.common.format.IntFormat

/**
 * Reads little-endian integers; a field that runs past the end gives null.
 */
class ByteReader(private val data: ByteArray) {
    fun getIntValue(format: IntFormat, offset: Int): Int? {
        val length = getTypeLen(format)
        if (offset < 0 || offset + length > data.size) return null
        var result = 0
        for (i in 0 until length) {
            result = result or ((data[offset + i].toInt() and 0xFF) shl (8 * i))
        }
        if (format.isSigned && length < 4) {
            // For a signed 16-bit field the shift is 16, so 0xFFFE moves to 0xFFFE0000 and the
            // arithmetic shift back gives -2.
            val shift = 32 - 8 * length
            result = (result shl shift) shr shift
        }
        return result
    }
}
