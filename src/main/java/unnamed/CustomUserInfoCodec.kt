/*
 * Encodes the rider's sex, age, height and weight into the 6-byte user info request. It decodes
 * the answer's code into a CustomResponseCode, using Other when getEnum finds no match, and the
 * other fields keep their defaults.
 */
package unnamed

import com.ralmeria.sdk.ble.common.format.IntFormat
import com.ralmeria.sdk.ble.profile.ftms.CustomResponseCode

/**
 * Resistance and user info characteristic, opcode 0x02: request `0x02, sex, age, height,
 * weight` (weight uint16 in 0.1 kg); answer `0x02, responseCode`.
 */
object CustomUserInfoCodec : Codec<CustomUserInfoData> {
    const val opcode = 0x02

    override fun decode(data: ByteArray): CustomUserInfoData? {
        val reader = ByteReader(data)
        if (reader.getIntValue(IntFormat.FORMAT_UINT8, 0) != opcode) return null
        val code = reader.getIntValue(IntFormat.FORMAT_UINT8, 1) ?: return null
        return CustomUserInfoData(responseCode = CustomResponseCode.getEnum(code) ?: CustomResponseCode.Other)
    }

    override fun encode(data: CustomUserInfoData): ByteArray = ByteWriter(ByteArray(6)).apply {
        setValue(opcode, IntFormat.FORMAT_UINT8, 0)
        setValue(data.sex, IntFormat.FORMAT_UINT8, 1)
        setValue(data.age, IntFormat.FORMAT_UINT8, 2)
        setValue(data.height, IntFormat.FORMAT_UINT8, 3)
        // Weight is sent in tenths of a kilogram: 72.46 kg becomes round(724.6) = 725, written as
        // 0xD5, 0x02.
        setValue(Math.round(data.weight * 10), IntFormat.FORMAT_UINT16_LE, 4)
    }.value
}
