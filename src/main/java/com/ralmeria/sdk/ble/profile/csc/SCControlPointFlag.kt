/*
 * Maps control-point op code numbers to the layout of their parameter (byte count, integer format,
 * units, resolution), and looks up an entry from a number.
 */
package com.ralmeria.sdk.ble.profile.csc

import com.ralmeria.sdk.ble.common.format.IntFormat

enum class SCControlPointFlag(val bitNumber: Int, val byteSize: Int = 1, val format: IntFormat = IntFormat.FORMAT_UINT8, val units: String = "", val resolution: Double = 1.0) {
    SetCumulativeValue(1, byteSize = 4, format = IntFormat.FORMAT_UINT32_LE),
    StartSensorCalibration(2),
    UpdateSensorLocation(3),
    ReqSupportedSensorLocations(4),
    ResponseCode(16),
    ;

    companion object {
        /**
         * Scans every entry in turn and returns null for any unlisted number, such as 0 or 5.
         */
        fun getEnum(bitNumber: Int): SCControlPointFlag? {
            return values().firstOrNull { it.bitNumber == bitNumber }
        }
    }
}
