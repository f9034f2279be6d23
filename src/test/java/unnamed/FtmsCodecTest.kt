/*
 * Checks the codecs for FTMS indoor bike data, machine and training status, resistance range,
 * control point requests and answers, vendor commands and heart rate measurement on hand-laid byte
 * arrays. Multi-byte fields are little-endian and scaled by fixed factors. Each test therefore
 * pairs raw values with their decoded units and, where an encoder exists, encodes the bean back to
 * the same bytes.
 */
package unnamed

import com.ralmeria.sdk.ble.profile.ftms.CustomResponseCode
import com.ralmeria.sdk.ble.profile.ftms.FitnessControlFlags
import com.ralmeria.sdk.ble.profile.ftms.FitnessControlResponse
import com.ralmeria.sdk.ble.profile.ftms.FitnessControlStopOrPause
import com.ralmeria.sdk.ble.profile.ftms.TangoControlFlags
import com.ralmeria.sdk.ble.profile.ftms.TrainingStatus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The FTMS, heart rate and vendor codecs on byte arrays laid out as the profile's flag and field enums say. */
class FtmsCodecTest {
    /**
     * Takes ints so that values above 0x7F can be written without toByte casts.
     */
    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    @Test
    fun indoorBikeDataFieldsFollowTheFlags() {
        // flags 0x0264: cadence, resistance, power, heart rate; speed present (bit 0 clear)
        val record = bytes(0x64, 0x02, 0xF6, 0x09, 0xB4, 0x00, 0x0C, 0x00, 0x96, 0x00, 0x78)
        // 0x09F6 = 2550 gives a speed of 25.5, and 0xB4 = 180 gives a cadence of 90 in half steps,
        // followed by resistance 12, power 150 and heart rate 120.
        val bean = IndoorBikeDataCodec.decode(record)!!
        assertEquals(IndoorBikeDataBean(instantSpeed = 25.5f, instantCadence = 90f, resistanceLevel = 12,
            instantPower = 150, heartRate = 120), bean)
        assertArrayEquals(record, IndoorBikeDataCodec.encode(bean))

        // bit 0 set: no speed; bit 8: total energy, energy per hour and per minute together
        val noSpeed = IndoorBikeDataCodec.decode(bytes(0x05, 0x01, 0xB5, 0x00, 0x2C, 0x01, 0x58, 0x02, 0x0A))!!
        // In the second record, 0x00B5 = 181 gives a cadence of 90.5, with 0x012C = 300 total
        // energy, 0x0258 = 600 per hour and 0x0A = 10 per minute. In the record cut to five bytes,
        // only flags, speed and half the cadence remain, so only speed is decoded.
        assertNull(noSpeed.instantSpeed)
        assertEquals(90.5f, noSpeed.instantCadence)
        assertEquals(listOf(300, 600, 10), listOf(noSpeed.totalEnergy, noSpeed.energyPerHour, noSpeed.energyPerMinute))
        // a record cut inside a field keeps what came before it
        assertEquals(IndoorBikeDataBean(instantSpeed = 25.5f), IndoorBikeDataCodec.decode(record.copyOfRange(0, 5)))
    }

    @Test
    fun machineAndTrainingStatus() {
        // Opcode 0x02 with parameter 1 counts as stopped; parameter 2 does not.
        assertTrue(MachineStatusCodec.decode(bytes(0x02, 0x01)).isStopped)
        assertFalse(MachineStatusCodec.decode(bytes(0x02, 0x02)).isStopped)
        assertEquals(MachineStatus(MachineStatus.STARTED_OR_RESUMED_BY_USER), MachineStatusCodec.decode(bytes(0x04)))
        assertArrayEquals(bytes(0x02, 0x01), MachineStatusCodec.encode(MachineStatus(0x02, 1)))

        assertEquals(TrainingStatus.ManualMode, TrainingStatusCodec.decode(bytes(0x00, 0x0D)))
        // 0x0D maps to ManualMode, while an unlisted status such as 0x7F falls back to Other.
        assertEquals(TrainingStatus.Other, TrainingStatusCodec.decode(bytes(0x00, 0x7F)))
        // Raw 10, 250 and 10 in tenths give a minimum of 1, a maximum of 25 and an increment of 1.
        assertEquals(SupportedResistanceLevelRange(1f, 25f, 1f),
            SupportedResistanceLevelRangeCodec.decode(bytes(0x0A, 0x00, 0xFA, 0x00, 0x0A, 0x00)))
    }

    @Test
    fun controlPointRequestsAndAnswers() {
        // RequestControl is sent as its opcode alone. A target of 20 levels is sent as 200 tenths
        // in one byte.
        assertArrayEquals(bytes(0x00), FitnessControlCodec.encode(FitnessControlRequest(FitnessControlFlags.RequestControl)))
        // resistance in steps of 0.1
        assertArrayEquals(bytes(0x04, 200), FitnessControlCodec.encode(FitnessControlRequest(FitnessControlFlags.SetTargetResistanceLevel, 20)))
        val stop = FitnessControlCodec.encode(FitnessControlRequest(FitnessControlFlags.StopOrPause, FitnessControlStopOrPause.STOP))
        assertArrayEquals(bytes(0x08, 0x01), stop)
        assertEquals(FitnessControlStopOrPause.STOP, FitnessControlCodec.decode(stop)!!.parameter)

        // Answers begin with 0x80, followed by the request opcode and then the result code.
        assertEquals(FitnessControlResponseData(FitnessControlFlags.SetTargetResistanceLevel, FitnessControlResponse.Success),
            FitnessControlResponseCodec.decode(bytes(0x80, 0x04, 0x01)))
        assertEquals(FitnessControlResponse.ControlNotPermitted, FitnessControlResponseCodec.decode(bytes(0x80, 0x00, 0x05)).result)
        // Without the leading 0x80 the bytes are not an answer, and result stays null.
        assertNull(FitnessControlResponseCodec.decode(bytes(0x04, 0x01)).result)

        // Here 30f is written unscaled, as 30 in two little-endian bytes.
        assertArrayEquals(bytes(0x01, 30, 0), TangoControlDataCodec.encode(TangoControlData(TangoControlFlags.SetTargetResistanceLevel, 30f)))
        assertEquals(FitnessControlResponse.OperationFailed, TangoControlResponseCodec.decode(bytes(0x80, 0x01, 0x04)).result)
    }

    @Test
    fun vendorRequestsAndAnswers() {
        assertArrayEquals(bytes(0x03, 100), GearConfigCodec.encode(GearConfig(100)))
        assertEquals(0, GearConfigCodec.decode(bytes(0x03, 0x00))!!.responseCode)
        // an answer to another opcode is not this command's answer
        assertNull(CustomResistanceCodec.decode(bytes(0x02, 0x00)))
        // After three single bytes, the last value, 73, is sent as 730 tenths, 0x02DA,
        // little-endian.
        assertArrayEquals(bytes(0x02, 1, 30, 175, 0xDA, 0x02), CustomUserInfoCodec.encode(CustomUserInfoData(1, 30, 175, 73f)))
        assertEquals(CustomResponseCode.Success, CustomUserInfoCodec.decode(bytes(0x02, 0x00))!!.responseCode)
        assertEquals(CustomBuzzerSetData(1, 0), CustomBuzzerSetCodec.decode(bytes(0x01, 1, 0)))
        // The serial number follows opcode 0x06 as one byte per character.
        assertArrayEquals(bytes(0x06, 'T'.code, '1'.code), CustomSNSetCodec.encode(CustomSNSetData(snValue = "T1")))
        assertEquals(FaultCode(5), FaultCodeCodec.decode(bytes(0x01, 0x05)))
    }

    @Test
    fun heartRateMeasurementFollowsItsFlags() {
        // flags 0x10: uint8 rate and one RR interval of 512/1024 s
        assertEquals(HeartRateMeasurement(72, null, listOf(0.5f)), HeartRateCodec.decode(bytes(0x10, 72, 0x00, 0x02)))
        // flags 0x09: uint16 rate and the energy expended
        val wide = bytes(0x09, 0x2C, 0x01, 0x05, 0x00)
        // Bit 0 makes the rate 16-bit (0x012C = 300), and bit 3 adds the energy expended field,
        // here 5.
        assertEquals(HeartRateMeasurement(300, 5), HeartRateCodec.decode(wide))
        assertArrayEquals(wide, HeartRateCodec.encode(HeartRateMeasurement(300, 5)))
    }
}
