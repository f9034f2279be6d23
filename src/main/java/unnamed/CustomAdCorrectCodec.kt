/*
 * Builds the 4-byte AD check request and parses the answer into CustomADCorrectData. It returns
 * null when the first byte isn't 0x01 or the answer is shorter than 5 bytes.
 */
package unnamed

import com.ralmeria.sdk.ble.common.format.IntFormat
import unnamed.CustomADCorrectData

/**
 * AD check characteristic, opcode 0x01: request `0x01, adGear, adValue` (uint16); answer
 * `0x01, adFlag, adValue, responseCode`.
 */
object CustomAdCorrectCodec {
    const val opcode = 0x01

    fun encode(adGear: Int, data: CustomADCorrectData): ByteArray = ByteWriter(ByteArray(4)).apply {
        setValue(opcode, IntFormat.FORMAT_UINT8, 0)
        setValue(adGear, IntFormat.FORMAT_UINT8, 1)
        // An adValue of 300 (0x012C) is written as 0x2C, 0x01 in bytes 2 and 3.
        setValue(data.adValue, IntFormat.FORMAT_UINT16_LE, 2)
    }.value

    fun decode(data: ByteArray): CustomADCorrectData? {
        val reader = ByteReader(data)
        if (reader.getIntValue(IntFormat.FORMAT_UINT8, 0) != opcode) return null
        return CustomADCorrectData(
            adFlag = reader.getIntValue(IntFormat.FORMAT_UINT8, 1) ?: return null,
            adValue = reader.getIntValue(IntFormat.FORMAT_UINT16_LE, 2) ?: return null,
            responseCode = reader.getIntValue(IntFormat.FORMAT_UINT8, 4) ?: return null
        )
    }
}
