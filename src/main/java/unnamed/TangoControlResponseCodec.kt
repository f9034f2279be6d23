/*
 * Reads and writes a three-byte control response: a response marker byte, the opcode of the
 * answered request and the result.
 */
package unnamed

import com.ralmeria.sdk.ble.common.format.IntFormat
import com.ralmeria.sdk.ble.profile.ftms.FitnessControlResponse
import com.ralmeria.sdk.ble.profile.ftms.TangoControlFlags

object TangoControlResponseCodec : Codec<TangoControlResponseData> {
    override fun decode(data: ByteArray): TangoControlResponseData {
        val reader = ByteReader(data)
        // Data whose first byte is not the response marker gives both fields null instead of a
        // parse of unrelated bytes.
        if (reader.getIntValue(IntFormat.FORMAT_UINT8, 0) != TangoControlFlags.ResponseCode.bitNumber) {
            return TangoControlResponseData(null, null)
        }
        return TangoControlResponseData(
            reader.getIntValue(IntFormat.FORMAT_UINT8, 1)?.let { TangoControlFlags.getEnum(it) },
            reader.getIntValue(IntFormat.FORMAT_UINT8, 2)?.let { FitnessControlResponse.getEnum(it) }
        )
    }

    override fun encode(data: TangoControlResponseData): ByteArray = ByteWriter(ByteArray(3)).apply {
        setValue(TangoControlFlags.ResponseCode.bitNumber, IntFormat.FORMAT_UINT8, 0)
        // A missing opcode or result is written as 0.
        setValue(data.requestOpCode?.bitNumber ?: 0, IntFormat.FORMAT_UINT8, 1)
        setValue(data.result?.bitNumber ?: 0, IntFormat.FORMAT_UINT8, 2)
    }.value
}
