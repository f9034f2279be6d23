package unnamed

import com.ralmeria.sdk.ble.common.format.IntFormat
import com.ralmeria.sdk.ble.profile.ftms.CustomResponseCode

/**
 * AD check characteristic, opcode 0x06: request `0x06` then the serial number in ASCII; answer
 * `0x06, responseCode`.
 */
object CustomSNSetCodec : Codec<CustomSNSetData> {
    const val opcode = 0x06

    override fun decode(data: ByteArray): CustomSNSetData? {
        val reader = ByteReader(data)
        if (reader.getIntValue(IntFormat.FORMAT_UINT8, 0) != opcode) return null
        val code = reader.getIntValue(IntFormat.FORMAT_UINT8, 1) ?: return null
        return CustomSNSetData(responseCode = CustomResponseCode.getEnum(code) ?: CustomResponseCode.Other)
    }

    override fun encode(customSNSetData: CustomSNSetData): ByteArray =
        byteArrayOf(opcode.toByte()) + customSNSetData.snValue.toByteArray(Charsets.US_ASCII)
}
