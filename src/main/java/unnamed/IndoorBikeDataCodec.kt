/*
 * decode walks IndoorBikeDataFields in entry order and moves an offset past each present field, so
 * the entry order has to match the byte order of the record. encode lists the fields in that same
 * order and writes the present ones after the flags it builds. Scaled values pass through the
 * resolution both ways: decode multiplies and encode divides and rounds.
 */
package unnamed

import com.ralmeria.sdk.ble.common.format.IntFormat
import com.ralmeria.sdk.ble.profile.ftms.IndoorBikeDataFields
import com.ralmeria.sdk.ble.profile.ftms.IndoorBikeDataFlags

/**
 * Indoor Bike Data (FTMS 0x2AD2): the uint16 flags, then each present field in the order and with
 * the size and resolution of [IndoorBikeDataFields]. A field is present when its flag bit equals
 * the flag's `present` value (speed: bit 0 clear).
 */
object IndoorBikeDataCodec : Codec<IndoorBikeDataBean> {

    override fun decode(data: ByteArray): IndoorBikeDataBean? {
        val reader = ByteReader(data)
        val flags = reader.getIntValue(IntFormat.FORMAT_UINT16_LE, 0) ?: return null
        val bean = IndoorBikeDataBean()
        // Fields begin right after the flags, whose size comes from the Flags entry.
        var offset = IndoorBikeDataFields.Flags.byteSize
        for (field in IndoorBikeDataFields.entries) {
            // An entry with no flag is never read or counted.
            val flag = field.flag ?: continue
            // For speed, present is 0, so flags 0x0000 read instantSpeed and flags 0x0001 skip it;
            // a field whose present is 1 needs its bit set.
            if ((flags shr flag.bitNumber) and 1 != flag.present) continue
            // A record cut short keeps the fields read so far.
            val raw = reader.getIntValue(field.format, offset) ?: break
            offset += field.byteSize
            // scaled is computed for every field, but only the speed, cadence and MET branches
            // keep it; for example, raw 1500 at a resolution of 0.01 gives 15.0.
            val scaled = (raw * field.resolution).toFloat()
            when (field) {
                IndoorBikeDataFields.InstantaneousSpeed -> bean.instantSpeed = scaled
                IndoorBikeDataFields.AverageSpeed -> bean.averageSpeed = scaled
                IndoorBikeDataFields.InstantaneousCadence -> bean.instantCadence = scaled
                IndoorBikeDataFields.AverageCadence -> bean.averageCadence = scaled
                IndoorBikeDataFields.TotalDistance -> bean.totalDistance = raw
                IndoorBikeDataFields.ResistanceLevel -> bean.resistanceLevel = raw
                IndoorBikeDataFields.InstantaneousPower -> bean.instantPower = raw
                IndoorBikeDataFields.AveragePower -> bean.averagePower = raw
                IndoorBikeDataFields.TotalEnergy -> bean.totalEnergy = raw
                IndoorBikeDataFields.EnergyPerHour -> bean.energyPerHour = raw
                IndoorBikeDataFields.EnergyPerMinute -> bean.energyPerMinute = raw
                IndoorBikeDataFields.HeartRate -> bean.heartRate = raw
                IndoorBikeDataFields.MetabolicEquivalent -> bean.metabolicEquivalent = scaled
                IndoorBikeDataFields.ElapsedTime -> bean.elapsedTime = raw
                IndoorBikeDataFields.RemainingTime -> bean.remainingTime = raw
                // Flags holds no value of its own; the branch is there only so the when covers
                // every entry.
                IndoorBikeDataFields.Flags -> {}
            }
        }
        return bean
    }

    override fun encode(data: IndoorBikeDataBean): ByteArray {
        val values: Map<IndoorBikeDataFields, Number?> = mapOf(
            IndoorBikeDataFields.InstantaneousSpeed to data.instantSpeed,
            IndoorBikeDataFields.AverageSpeed to data.averageSpeed,
            IndoorBikeDataFields.InstantaneousCadence to data.instantCadence,
            IndoorBikeDataFields.AverageCadence to data.averageCadence,
            IndoorBikeDataFields.TotalDistance to data.totalDistance,
            IndoorBikeDataFields.ResistanceLevel to data.resistanceLevel,
            IndoorBikeDataFields.InstantaneousPower to data.instantPower,
            IndoorBikeDataFields.AveragePower to data.averagePower,
            IndoorBikeDataFields.TotalEnergy to data.totalEnergy,
            IndoorBikeDataFields.EnergyPerHour to data.energyPerHour,
            IndoorBikeDataFields.EnergyPerMinute to data.energyPerMinute,
            IndoorBikeDataFields.HeartRate to data.heartRate,
            IndoorBikeDataFields.MetabolicEquivalent to data.metabolicEquivalent,
            IndoorBikeDataFields.ElapsedTime to data.elapsedTime,
            IndoorBikeDataFields.RemainingTime to data.remainingTime,
        )
        // A field is written when it, or a field sharing its flag (the three energy fields), is
        // given; a missing one of those is written as 0. Without speed, bit 0 (more data) is set.
        val present = values.filter { (field, _) -> values.any { it.key.flag == field.flag && it.value != null } }
        // With no instant speed the MoreData bit is set; when speed is given, bit 0 stays clear,
        // which marks speed as present.
        var flags = if (data.instantSpeed == null) 1 shl IndoorBikeDataFlags.MoreData.bitNumber else 0
        // Only flags whose present value is 1 become set bits. Fields that share a flag set the
        // same bit more than once, which the or makes harmless.
        present.keys.mapNotNull { it.flag }.filter { it.present == 1 }.forEach { flags = flags or (1 shl it.bitNumber) }
        // The size is the flags plus each present field's byteSize, which matches the offsets the
        // loop below moves through.
        val writer = ByteWriter(ByteArray(IndoorBikeDataFields.Flags.byteSize + present.keys.sumOf { it.byteSize }))
        writer.setValue(flags, IndoorBikeDataFields.Flags.format, 0)
        var offset = IndoorBikeDataFields.Flags.byteSize
        // present keeps the insertion order of the map, so fields are written in the order decode
        // reads them.
        for ((field, value) in present) {
            // This reverses decode by dividing and rounding: 15.0 at 0.01 writes 1500, and a null
            // field that shares a flag writes 0.
            writer.setValue(Math.round((value?.toDouble() ?: 0.0) / field.resolution).toInt(), field.format, offset)
            offset += field.byteSize
        }
        return writer.value
    }
}
