package unnamed

import com.ralmeria.sdk.ble.common.format.IntFormat

/**
 * Heart Rate Measurement: flags (bit 0 heart rate as uint16 instead of uint8, bit 3 energy
 * expended present, bit 4 RR intervals present), the heart rate, the energy expended (uint16),
 * then RR intervals (uint16, 1/1024 s) to the end. A record too short for its heart rate reads as 0.
 */
object HeartRateCodec : Codec<HeartRateMeasurement> {
    private const val RR_RESOLUTION = 1024f

    override fun decode(data: ByteArray): HeartRateMeasurement {
        val reader = ByteReader(data)
        val flags = reader.getIntValue(IntFormat.FORMAT_UINT8, 0) ?: return HeartRateMeasurement()
        val rateFormat = if (flags and 0x01 != 0) IntFormat.FORMAT_UINT16_LE else IntFormat.FORMAT_UINT8
        val heartRate = reader.getIntValue(rateFormat, 1) ?: return HeartRateMeasurement()
        var offset = 1 + getTypeLen(rateFormat)
        val energy = if (flags and 0x08 != 0) reader.getIntValue(IntFormat.FORMAT_UINT16_LE, offset).also { offset += 2 } else null
        val rr = mutableListOf<Float>()
        while (flags and 0x10 != 0) {
            rr += (reader.getIntValue(IntFormat.FORMAT_UINT16_LE, offset) ?: break) / RR_RESOLUTION
            offset += 2
        }
        return HeartRateMeasurement(heartRate, energy, rr)
    }

    override fun encode(data: HeartRateMeasurement): ByteArray {
        val flags = (if (data.heartRate > 0xFF) 0x01 else 0) or (if (data.energyExpended != null) 0x08 else 0) or
                (if (data.rrIntervals.isNotEmpty()) 0x10 else 0)
        val rateFormat = if (flags and 0x01 != 0) IntFormat.FORMAT_UINT16_LE else IntFormat.FORMAT_UINT8
        var offset = 1 + getTypeLen(rateFormat)
        val writer = ByteWriter(ByteArray(offset + (if (data.energyExpended != null) 2 else 0) + 2 * data.rrIntervals.size))
        writer.setValue(flags, IntFormat.FORMAT_UINT8, 0)
        writer.setValue(data.heartRate, rateFormat, 1)
        data.energyExpended?.let { writer.setValue(it, IntFormat.FORMAT_UINT16_LE, offset); offset += 2 }
        data.rrIntervals.forEach { writer.setValue(Math.round(it * RR_RESOLUTION), IntFormat.FORMAT_UINT16_LE, offset); offset += 2 }
        return writer.value
    }
}
