/*
 * Converts TangoControlData to and from bytes: the first byte is the unsigned status code, and
 * only SetTargetResistanceLevel carries a parameter at offset 1 in the flag's format and
 * resolution. Every other status encodes and decodes without a parameter.
 */
package unnamed

import com.ralmeria.sdk.ble.common.format.IntFormat
import com.ralmeria.sdk.ble.profile.ftms.TangoControlFlags

object TangoControlDataCodec : Codec<TangoControlData> {
    override fun encode(sample: TangoControlData): ByteArray {
        // One status byte plus the flag's byteSize.
        val buffer = ByteArray(1 + sample.status.byteSize)
        return ByteWriter(buffer).apply {
            this.setValue(sample.status.bitNumber, IntFormat.FORMAT_UINT8, 0)
            when (sample.status) {
                TangoControlFlags.SetTargetResistanceLevel -> {
                    val extend = sample.extend
                    val value = when (extend) {
                        is Int -> extend.toDouble()
                        is Float -> extend.toDouble()
                        is Double -> extend
                        else -> 0.0
                    }
                    // Scales to raw units by dividing by resolution and truncating: 7.3 at
                    // resolution 0.5 gives 14.6, which is written as 14. A non-numeric extend is
                    // written as 0.
                    this.setValue((value / sample.status.resolution).toInt(), sample.status.format, 1)
                    sample.status.byteSize
                }

                else -> {

                }
            }
        }.value
    }

    override fun decode(data: ByteArray): TangoControlData? {
        val reader = ByteReader(data)
        // Returns null when the first byte cannot be read or matches no known flag.
        val status =TangoControlFlags.getEnum(reader.getIntValue(IntFormat.FORMAT_UINT8, 0) ?: return null) ?: return null
        val tangoControlData = TangoControlData(status)

        when(status) {
            TangoControlFlags.SetTargetResistanceLevel -> {
                // A missing parameter reads as 0. Otherwise the raw value is multiplied by
                // resolution, so extend is an Int when resolution is 1.0 and a Double in any other
                // case; for example, raw 14 at 0.5 gives 7.0.
                tangoControlData.extend = (reader.getIntValue(status.format, 1)?:0)?.let {
                    if (status.resolution == 1.0) it else it * status.resolution
                }
                status.byteSize
            }
            else -> {

            }
        }

        return tangoControlData
    }
}
