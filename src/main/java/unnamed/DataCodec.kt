/*
 * Converts between byte arrays and CustomReadADData: decoding reads one unsigned flag byte and
 * then four little-endian 16-bit values, while encoding builds a one-byte message holding the type
 * value.
 */
package unnamed

import com.ralmeria.sdk.ble.common.format.IntFormat
import unnamed.CustomReadADData

object DataCodec : Codec<CustomReadADData> {
    private const val MESSAGE_TYPE = 5

    override fun decode(data: ByteArray): CustomReadADData? {
        val reader = ByteReader(data)
        var adFlag = reader.getIntValue(IntFormat.FORMAT_UINT8, 0) ?: 0
        // Fields sit at offsets 1, 3, 5 and 7, so a full frame is nine bytes, and a null read
        // becomes 0.
        var g0 = reader.getIntValue(IntFormat.FORMAT_UINT16_LE, 1) ?: 0
        var g25 = reader.getIntValue(IntFormat.FORMAT_UINT16_LE, 3) ?: 0
        var g50 = reader.getIntValue(IntFormat.FORMAT_UINT16_LE, 5) ?: 0
        var g100 = reader.getIntValue(IntFormat.FORMAT_UINT16_LE, 7) ?: 0
        return CustomReadADData(adFlag, g0, g25, g50, g100)
    }

    /**
     * Output is always one byte, value 5.
     */
    override fun encode(data: CustomReadADData): ByteArray {
        val writer = ByteWriter(ByteArray(1))
        writer.setValue(MESSAGE_TYPE, IntFormat.FORMAT_UINT8, 0)
        return writer.value
    }
}
