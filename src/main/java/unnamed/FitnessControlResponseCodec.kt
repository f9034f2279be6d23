/*
 * decode checks the first byte before it reads the other two, and encode writes the same three
 * bytes. So a decoded response encodes back to its bytes whenever both codes are known.
 */
package unnamed

import com.ralmeria.sdk.ble.common.format.IntFormat
import com.ralmeria.sdk.ble.profile.ftms.FitnessControlFlags
import com.ralmeria.sdk.ble.profile.ftms.FitnessControlResponse

/**
 * Control Point indication: 0x80 (response code), the request's opcode, the result code. An
 * indication that is not a response gives null opcode and result.
 */
object FitnessControlResponseCodec : Codec<FitnessControlResponseData> {
    override fun decode(data: ByteArray): FitnessControlResponseData {
        val reader = ByteReader(data)
        // An empty array also lands here, because the read then gives null.
        if (reader.getIntValue(IntFormat.FORMAT_UINT8, 0) != FitnessControlFlags.ResponseCode.bitNumber) {
            return FitnessControlResponseData(null, null)
        }
        return FitnessControlResponseData(
            reader.getIntValue(IntFormat.FORMAT_UINT8, 1)?.let { FitnessControlFlags.getEnum(it) },
            reader.getIntValue(IntFormat.FORMAT_UINT8, 2)?.let { FitnessControlResponse.getEnum(it) }
        )
    }

    override fun encode(data: FitnessControlResponseData): ByteArray = ByteWriter(ByteArray(3)).apply {
        setValue(FitnessControlFlags.ResponseCode.bitNumber, IntFormat.FORMAT_UINT8, 0)
        // A null opcode or result is written as 0.
        setValue(data.requestOpCode?.bitNumber ?: 0, IntFormat.FORMAT_UINT8, 1)
        setValue(data.result?.bitNumber ?: 0, IntFormat.FORMAT_UINT8, 2)
    }.value
}
