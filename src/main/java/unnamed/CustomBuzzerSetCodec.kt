/*
 * Packs a CustomBuzzerSetData into the 2-byte buzzer request and unpacks the 3-byte answer. decode
 * gives null when the opcode doesn't match or the answer is too short.
 */
package unnamed

import com.ralmeria.sdk.ble.common.format.IntFormat

/**
 * Buzzer and wireless charging characteristic, opcode 0x01: request `0x01, buzzer` (1 on, 0 off);
 * answer `0x01, buzzer, responseCode`.
 */
object CustomBuzzerSetCodec : Codec<CustomBuzzerSetData> {
    const val opcode = 0x01

    override fun decode(data: ByteArray): CustomBuzzerSetData? {
        val reader = ByteReader(data)
        if (reader.getIntValue(IntFormat.FORMAT_UINT8, 0) != opcode) return null
        return CustomBuzzerSetData(
            reader.getIntValue(IntFormat.FORMAT_UINT8, 1) ?: return null,
            reader.getIntValue(IntFormat.FORMAT_UINT8, 2) ?: return null
        )
    }

    override fun encode(data: CustomBuzzerSetData): ByteArray = ByteWriter(ByteArray(2)).apply {
        setValue(opcode, IntFormat.FORMAT_UINT8, 0)
        // Only the low 8 bits of buzzer are written.
        setValue(data.buzzer, IntFormat.FORMAT_UINT8, 1)
    }.value
}
