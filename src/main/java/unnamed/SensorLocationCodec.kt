/*
 * Converts SensorLocationFlags to and from one unsigned byte. The decode method reads offset 0 and
 * maps it through getEnum, and encode writes the flag's bitNumber into a one-byte array.
 */
package unnamed

import com.ralmeria.sdk.ble.common.format.IntFormat
import com.ralmeria.sdk.ble.profile.common.sensor_location.SensorLocationFlags

object SensorLocationCodec: Codec<SensorLocationFlags> {
    override fun decode(data: ByteArray): SensorLocationFlags? {
        val reader = ByteReader(data)
        val bitValue = reader.getIntValue(IntFormat.FORMAT_UINT8, 0)
        // A failed read comes back as null, and decode then returns null instead of a flag.
        if (bitValue != null) {
            return SensorLocationFlags.getEnum(bitValue)
        } else {
            return null
        }
    }

    override fun encode(data: SensorLocationFlags): ByteArray {
        val byteWriter = ByteWriter(ByteArray(1))
        // Only bitNumber values from 0 to 255 fit the single UINT8 byte at offset 0.
        byteWriter.setValue(data.bitNumber, IntFormat.FORMAT_UINT8, 0)
        return byteWriter.value
    }

}
