/*
 * Converts the supported resistance level range to and from six bytes, scaling the raw integers by
 * 0.1.
 */
package unnamed

import com.ralmeria.sdk.ble.common.format.IntFormat

/**
 * Three little-endian fields at resolution 0.1: minimum and maximum (sint16), increment (uint16).
 * A missing field reads as 0.
 */
object SupportedResistanceLevelRangeCodec : Codec<SupportedResistanceLevelRange> {
    private const val RESOLUTION = 0.1f

    override fun decode(data: ByteArray): SupportedResistanceLevelRange {
        val reader = ByteReader(data)
        return SupportedResistanceLevelRange(
            (reader.getIntValue(IntFormat.FORMAT_SINT16_LE, 0) ?: 0) * RESOLUTION,
            (reader.getIntValue(IntFormat.FORMAT_SINT16_LE, 2) ?: 0) * RESOLUTION,
            (reader.getIntValue(IntFormat.FORMAT_UINT16_LE, 4) ?: 0) * RESOLUTION
        )
    }

    override fun encode(data: SupportedResistanceLevelRange): ByteArray = ByteWriter(ByteArray(6)).apply {
        // Float division by 0.1 need not land on a whole number, so it is rounded: 2.5 gives 25.
        setValue(Math.round(data.min / RESOLUTION), IntFormat.FORMAT_SINT16_LE, 0)
        setValue(Math.round(data.max / RESOLUTION), IntFormat.FORMAT_SINT16_LE, 2)
        setValue(Math.round(data.increment / RESOLUTION), IntFormat.FORMAT_UINT16_LE, 4)
    }.value
}
