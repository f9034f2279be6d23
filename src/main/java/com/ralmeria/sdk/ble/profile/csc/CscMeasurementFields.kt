/*
 * Lists the CSC measurement fields, each tied to the flag that makes it present, with its byte
 * size, integer format and resolution.
 */
package com.ralmeria.sdk.ble.profile.csc

import com.ralmeria.sdk.ble.common.format.IntFormat

internal enum class CscMeasurementFields constructor(
    val flag: CscMeasurementFlags?,
    val byteSize: Int = 1,
    val format: IntFormat = IntFormat.FORMAT_UINT8,
    val units: String = "",
    val resolution: Double = 1.0
) {
    /**
     * Its null flag keeps it out of the getSizeByFlags filter, which counts the flag bytes
     * separately, so both flags give 1 + 4 + 2 + 2 + 2 = 11 bytes.
     */
    Flags(null),//标识符
    /**
     * 车轮转数个数。
     */
    CumulativeWheelRevolutions(
        CscMeasurementFlags.WheelRevolutionDataPresent,
        4,
        IntFormat.FORMAT_UINT32_LE,
    ),

    /**
     * 上一个车轮转数的时间。
     */
    LastWheelEventTime(
        CscMeasurementFlags.WheelRevolutionDataPresent,
        2,
        IntFormat.FORMAT_UINT16_LE,
        resolution = 1.0 / 1024,
    ),

    /**
     * 曲柄转数个数。
     */
    CumulativeCrankRevolutions(
        CscMeasurementFlags.CrankRevolutionDataPresent,
        2,
        IntFormat.FORMAT_UINT16_LE,
    ),

    /**
     * 上一个曲柄转数的时间。
     */
    LastCrankEventTime(
        CscMeasurementFlags.CrankRevolutionDataPresent,
        2,
        IntFormat.FORMAT_UINT16_LE,
        resolution = 1.0 / 1024,
    ),

    ;


}
