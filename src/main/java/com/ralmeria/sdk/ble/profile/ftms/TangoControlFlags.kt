/*
 * Pairs each control code with the byte size, integer format, units and resolution of its value.
 * getEnum compares bitNumber as a whole code and returns null for an unknown code.
 */
package com.ralmeria.sdk.ble.profile.ftms

import com.ralmeria.sdk.ble.common.format.IntFormat

/**
# Indoor Bike Control
 */
@Suppress("MagicNumber")
enum class TangoControlFlags(
    val bitNumber: Int,
    val byteSize: Int,
    val format: IntFormat,
    val units: String,
    val resolution: Double
) {
    SetTargetResistanceLevel(0x01, 2, IntFormat.FORMAT_SINT16_LE, "unitless", 1.0),
    ResponseCode(0x80, 1, IntFormat.FORMAT_UINT8, "", 1.0);

    companion object {
        fun getEnum(bitNumber: Int) =
            TangoControlFlags.entries.firstOrNull { it.bitNumber == bitNumber }
    }
}
