/*
 * encode and decode are not symmetric. encode puts maxGear in byte 1, while decode reads byte 1 as
 * responseCode and leaves maxGear at its default of 100.
 */
package unnamed

import com.ralmeria.sdk.ble.common.format.IntFormat

/**
 * Resistance and user info characteristic, opcode 0x03: request `0x03, maxGear`; answer
 * `0x03, responseCode`.
 */
object GearConfigCodec : Codec<GearConfig> {
    const val opcode = 0x03

    override fun decode(data: ByteArray): GearConfig? {
        val reader = ByteReader(data)
        if (reader.getIntValue(IntFormat.FORMAT_UINT8, 0) != opcode) return null
        // A different opcode, or no second byte, gives null.
        return GearConfig(responseCode = reader.getIntValue(IntFormat.FORMAT_UINT8, 1) ?: return null)
    }

    override fun encode(data: GearConfig): ByteArray = ByteWriter(ByteArray(2)).apply {
        setValue(opcode, IntFormat.FORMAT_UINT8, 0)
        setValue(data.maxGear, IntFormat.FORMAT_UINT8, 1)
    }.value
}
