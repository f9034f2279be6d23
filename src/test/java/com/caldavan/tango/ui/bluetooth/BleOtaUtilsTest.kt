package com.caldavan.tango.ui.bluetooth

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The firmware update's rules: which version is newer, and the packets it sends. */
class BleOtaUtilsTest {
    @Test
    fun versionsCompareByNumberPerPart() {
        assertTrue(BleOtaUtils.compareVersions("1.1.0", "1.0.5") > 0)
        assertTrue(BleOtaUtils.compareVersions("1.0.10", "1.0.9") > 0)
        assertEquals(0, BleOtaUtils.compareVersions("V1.2", "1.2.0"))
    }

    @Test
    fun firmwareIsCutIntoNumberedPacketsWithBigEndianCrc() {
        assertEquals(listOf("0102", "03"), BleOtaUtils.hexStrToStrArr("010203", 2).toList())
        assertEquals(0x01.toByte(), BleOtaUtils.intToUInt8(257))
        assertArrayEquals(byteArrayOf(0xED.toByte(), 0xE1.toByte()), BleOtaUtils.intToUInt16BE(60897))
    }
}
