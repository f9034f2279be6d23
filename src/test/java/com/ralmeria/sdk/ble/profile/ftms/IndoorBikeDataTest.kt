/*
 * Checks the indoor bike data flag helpers and the packet merger on one eight-byte record. The
 * flags are the first two bytes, little-endian. getSizeByFlags sums the field sizes those flags
 * imply, and IndoorBikeDataMerge uses that size to tell when enough packets have been collected
 * into a PacketBuffer.
 */
package com.ralmeria.sdk.ble.profile.ftms

import com.ralmeria.sdk.ble.profile.ftms.IndoorBikeDataFlags.InstantaneousCadence
import com.ralmeria.sdk.ble.profile.ftms.IndoorBikeDataFlags.InstantaneousPower
import com.ralmeria.sdk.ble.profile.ftms.merge.IndoorBikeDataMerge
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.PacketBuffer

/** An indoor bike data record with cadence and power: flags 0x0044, speed, cadence, power. */
class IndoorBikeDataTest {
    /**
     * Read little-endian, 0x09C4 is a speed of 2500, 0x00A0 a cadence of 160, and 0x0096 a power
     * of 150.
     */
    private val record = byteArrayOf(0x44, 0x00, 0xC4.toByte(), 0x09, 0xA0.toByte(), 0x00, 0x96.toByte(), 0x00)

    @Test
    fun flagsAreReadFromTheFirstTwoBytesAndSizeTheRecord() {
        val flags = IndoorBikeDataFlags.convertBytesToFlags(record)
        assertEquals(listOf(InstantaneousCadence, InstantaneousPower), flags)
        assertArrayEquals(byteArrayOf(0x44, 0x00), IndoorBikeDataFlags.convertFlagsToBytes(flags))
        // flags 2 + speed 2 (always present) + cadence 2 + power 2
        assertEquals(8, IndoorBikeDataFlags.getSizeByFlags(flags))
        // Bytes 0x00, 0x10 read little-endian as 0x1000, bit 12, which is RemainingTime alone.
        assertEquals(listOf(IndoorBikeDataFlags.RemainingTime), IndoorBikeDataFlags.convertBytesToFlags(byteArrayOf(0x00, 0x10)))
    }

    @Test
    fun packetsAreMergedUntilTheRecordIsWhole() {
        val merge = IndoorBikeDataMerge()
        val output = PacketBuffer()
        // Five of the eight bytes: the record is not whole yet, so merge answers false.
        assertFalse(merge.merge(output, record.copyOfRange(0, 5), 0))
        assertTrue(merge.merge(output, record.copyOfRange(5, 8), 1))
        assertArrayEquals(record, output.toByteArray())
    }

    @Test
    fun anOverlongOrEmptyRecordIsDropped() {
        val merge = IndoorBikeDataMerge()
        val output = PacketBuffer()
        assertFalse(merge.merge(output, record.copyOfRange(0, 6), 0))
        // Six more bytes make twelve, beyond the eight the flags allow; merge answers true but
        // leaves the output empty.
        assertTrue(merge.merge(output, record.copyOfRange(0, 6), 1))
        assertEquals(0, output.size())
        assertTrue(merge.merge(output, ByteArray(0), 0))
        assertEquals(0, output.size())
    }
}
