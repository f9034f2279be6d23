package unnamed

import com.ralmeria.sdk.ble.common.format.IntFormat

/**
 * Writes little-endian integers into [value]; a field that runs past the end is not written.
 */
class ByteWriter(val value: ByteArray) {
    fun setValue(v: Int, format: IntFormat, offset: Int): Boolean {
        val length = getTypeLen(format)
        if (offset < 0 || offset + length > value.size) return false
        for (i in 0 until length) {
            value[offset + i] = (v shr (8 * i)).toByte()
        }
        return true
    }

    fun setByte(b: Int, offset: Int) {
        value[offset] = b.toByte()
    }
}
