/*
 * Converts a FaultCode to and from a two-byte array, where byte 0 is a version and byte 1 is the
 * fault number, each an unsigned 8-bit value.
 */
package unnamed

import com.ralmeria.sdk.ble.common.format.IntFormat

/**
 * 故障码数据解析器
 *
 */
object FaultCodeCodec : Codec<FaultCode> {

    const val VERSION = 0x01

    /**
     * A null from either read becomes 0, so in that case the result is FaultCode(0).
     */
    override fun decode(data: ByteArray): FaultCode {
        val qe = ByteReader(data)

        // 可扩展版本号
        val currentVersion = qe.getIntValue(IntFormat.FORMAT_UINT8, 0) ?: 0

        // 故障码编号
        val faultCode = qe.getIntValue(IntFormat.FORMAT_UINT8, 1) ?: 0

        return FaultCode(faultCode)
    }

    /**
     * Encoding always writes VERSION into byte 0, whatever version the decoded data carried.
     */
    override fun encode(data: FaultCode): ByteArray = ByteWriter(ByteArray(2)).apply {
        // 可扩展版本号
        setValue(VERSION, IntFormat.FORMAT_UINT8, 0)

        // 故障码编号
        setValue(data.faultCode, IntFormat.FORMAT_UINT8, 1)
    }.value
}
