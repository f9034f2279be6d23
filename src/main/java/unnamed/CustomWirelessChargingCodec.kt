/*
 * Packs the wireless charging switch into the 2-byte request and decodes the 3-byte answer into
 * wirelessCharging and responseCode, in that order. A wrong first byte or a short answer gives
 * null.
 */
package unnamed

import com.ralmeria.sdk.ble.common.format.IntFormat

/**
 * Buzzer and wireless charging characteristic, opcode 0x02: request `0x02, wirelessCharging`;
 * answer `0x02, wirelessCharging, responseCode`.
 */
object CustomWirelessChargingCodec : Codec<CustomWirelessChargingSetData> {
    const val opcode = 0x02

    override fun decode(data: ByteArray): CustomWirelessChargingSetData? {
        val reader = ByteReader(data)
        if (reader.getIntValue(IntFormat.FORMAT_UINT8, 0) != opcode) return null
        return CustomWirelessChargingSetData(
            reader.getIntValue(IntFormat.FORMAT_UINT8, 1) ?: return null,
            reader.getIntValue(IntFormat.FORMAT_UINT8, 2) ?: return null
        )
    }

    override fun encode(data: CustomWirelessChargingSetData): ByteArray = ByteWriter(ByteArray(2)).apply {
        setValue(opcode, IntFormat.FORMAT_UINT8, 0)
        // Only the low byte is kept, so a value of 257 is sent as 1.
        setValue(data.wirelessCharging, IntFormat.FORMAT_UINT8, 1)
    }.value
}
