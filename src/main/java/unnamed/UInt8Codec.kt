/*
 * Converts an Int to and from a single unsigned byte using the SDK's byte writer and reader;
 * decoding an empty array yields null, and only byte zero is read.
 */
package unnamed

import com.ralmeria.sdk.ble.common.format.IntFormat

object UInt8Codec : Codec<Int> {
    override fun encode(data: Int): ByteArray {
        val writer = ByteWriter(ByteArray(1))
        writer.setValue(data, IntFormat.FORMAT_UINT8, 0)
        return writer.value
    }

    override fun decode(data: ByteArray): Int? {
        if (data.isEmpty()) {
            return null
        }
        val reader = ByteReader(data)
        return reader.getIntValue(IntFormat.FORMAT_UINT8, 0)
    }
}
