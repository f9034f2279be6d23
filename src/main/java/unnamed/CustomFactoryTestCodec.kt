/*
 * Writes the 2-byte step and test value request, and reads the answer's second and third bytes
 * back as testValue and responseCode.
 */
package unnamed

import com.ralmeria.sdk.ble.common.format.IntFormat

/**
 * Production test characteristic: request `step, testValue`; answer `step, testValue,
 * responseCode`.
 */
object CustomFactoryTestCodec {
    fun encode(step: Int, data: CustomFactoryTestData): ByteArray = ByteWriter(ByteArray(2)).apply {
        setValue(step, IntFormat.FORMAT_UINT8, 0)
        setValue(data.testValue, IntFormat.FORMAT_UINT8, 1)
    }.value

    fun decode(data: ByteArray): CustomFactoryTestData? {
        val reader = ByteReader(data)
        // Byte 0, the step, is not compared with anything, and an answer shorter than 3 bytes
        // gives null.
        return CustomFactoryTestData(
            reader.getIntValue(IntFormat.FORMAT_UINT8, 1) ?: return null,
            reader.getIntValue(IntFormat.FORMAT_UINT8, 2) ?: return null
        )
    }
}
