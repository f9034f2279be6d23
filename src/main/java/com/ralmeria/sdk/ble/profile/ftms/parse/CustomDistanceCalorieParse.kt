/*
 * Encodes and decodes distance and calorie for command opcode 0x02 as a 5-byte frame. The opcode
 * sits at byte 0, distance is a little-endian UINT16 in hundredths at bytes 1 and 2, and calorie
 * is a UINT16 in tenths at bytes 3 and 4.
 */
package com.ralmeria.sdk.ble.profile.ftms.parse

import com.ralmeria.sdk.ble.common.format.IntFormat
import unnamed.ByteReader
import unnamed.ByteWriter
import unnamed.Codec
import unnamed.CustomDistanceCalorieData
import com.juul.tuulbox.logging.Log

object CustomDistanceCalorieParse: Codec<CustomDistanceCalorieData> {
    override fun decode(data: ByteArray): CustomDistanceCalorieData? {
        val reader = ByteReader(data)
        val opcode = reader.getIntValue(IntFormat.FORMAT_UINT8, 0) ?: 0
        // The raw value is scaled by 0.01, so raw 1234 gives a distance of 12.34.
        val distance = (reader.getIntValue(IntFormat.FORMAT_UINT16_LE, 1) ?: 0) * 0.01f
        val calorie = (reader.getIntValue(IntFormat.FORMAT_UINT16_LE, 3) ?: 0) * 0.1f
        return CustomDistanceCalorieData(
            distance,
            calorie
        )
    }

    override fun encode(data: CustomDistanceCalorieData): ByteArray {
        val writer = ByteWriter(ByteArray(5))
        Log.debug { "9527 CustomDistanceCalorie encode:$data" }
        writer.setValue(opcode, IntFormat.FORMAT_UINT8, 0)
        // The value is converted back to hundredths, and toInt drops any fraction; for example,
        // 1.005 gives 100.
        writer.setValue((data.distance / 0.01f).toInt(), IntFormat.FORMAT_UINT16_LE, 1)
        // The value is stored in tenths with its fraction truncated, the inverse of the 0.1
        // scaling in decode.
        writer.setValue((data.calorie / 0.1f).toInt(), IntFormat.FORMAT_UINT16_LE, 3)
        return writer.value
    }

    const val opcode = 0x02
}
