/*
 * Encodes a resistance level as the 2-byte request 0x01, level. It decodes the answer's second
 * byte as responseCode and leaves the other fields at their defaults. A wrong opcode or an answer
 * under 2 bytes gives null.
 */
package unnamed

import com.ralmeria.sdk.ble.common.format.IntFormat

/**
 * Resistance and user info characteristic, opcode 0x01: request `0x01, resistance` (0..100);
 * answer `0x01, responseCode`.
 */
object CustomResistanceCodec : Codec<CustomResistanceData> {
    const val opcode = 0x01

    override fun decode(data: ByteArray): CustomResistanceData? {
        val reader = ByteReader(data)
        if (reader.getIntValue(IntFormat.FORMAT_UINT8, 0) != opcode) return null
        return CustomResistanceData(responseCode = reader.getIntValue(IntFormat.FORMAT_UINT8, 1) ?: return null)
    }

    override fun encode(data: CustomResistanceData): ByteArray = ByteWriter(ByteArray(2)).apply {
        setValue(opcode, IntFormat.FORMAT_UINT8, 0)
        setValue(data.resistance, IntFormat.FORMAT_UINT8, 1)
    }.value
}
