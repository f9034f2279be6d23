/*
 * Checks that the vendor parsers decode answer bytes into data classes and encode requests back
 * into bytes. The opcode is the first byte and the fields follow in a fixed order.
 */
package com.ralmeria.sdk.ble.profile.ftms.parse

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.CustomBuzzerWirelessAndShutdownTimeData
import unnamed.CustomDistanceCalorieData
import unnamed.CustomScreenShutdownTimeSetData

class CustomParseTest {
    @Test
    fun distanceAndCalorieAreScaledBothWays() {
        // opcode 2, distance 1234 (hundredths), calorie 56 (tenths), little-endian
        val bytes = byteArrayOf(0x02, 0xD2.toByte(), 0x04, 0x38, 0x00)
        val data = CustomDistanceCalorieParse.decode(bytes)!!
        assertEquals(12.34f, data.distance, 0.001f)
        assertEquals(5.6f, data.calorie, 0.001f)
        // 12.349 encodes as 1234, so encoding truncates the hundredths rather than rounding, and
        // the bytes match the decoded ones.
        assertArrayEquals(bytes, CustomDistanceCalorieParse.encode(CustomDistanceCalorieData(12.349f, 5.6f)))
    }

    @Test
    fun hardwareSettingsAreReadByPosition() {
        // After opcode 0x04 the bytes are buzzer, screen shutdown time and wireless charging, in
        // that order.
        val data = CustomBuzzerWirelessAndShutdownTimeParse.decode(byteArrayOf(0x04, 1, 5, 0))!!
        assertEquals(CustomBuzzerWirelessAndShutdownTimeData(buzzer = 1, screenShutdownTime = 5, wirelessCharging = 0), data)
        // The request for these settings is the opcode alone.
        assertArrayEquals(byteArrayOf(0x04), CustomBuzzerWirelessAndShutdownTimeParse.encode(data))
        assertArrayEquals(byteArrayOf(0x03, 10), CustomScreenShutdownTimeSetParse.encode(CustomScreenShutdownTimeSetData(10)))
        // a short answer leaves the missing field at 0
        assertEquals(0, CustomScreenShutdownTimeSetParse.decode(byteArrayOf(0x03))!!.screenShutdownTime)
    }
}
