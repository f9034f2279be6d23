/*
 * Describes fitness machine control op codes. Each entry holds its op code number and, for its
 * parameter, the byte count, integer format, units and resolution. getEnum turns a received op
 * code back into an entry. Entries that give only a number fall back to the defaults: one unsigned
 * byte, no units and resolution 1.0.
 */
package com.ralmeria.sdk.ble.profile.ftms

import com.ralmeria.sdk.ble.common.format.IntFormat

/**
 * For the entries that name a format, byteSize matches its width: 2 with FORMAT_UINT16_LE or
 * FORMAT_SINT16_LE, and 3 with FORMAT_UINT24_LE.
 */
enum class FitnessControlFlags(val bitNumber: Int, val byteSize: Int = 1, val format: IntFormat = IntFormat.FORMAT_UINT8, val units: String = "", val resolution: Double = 1.0 ) {
    RequestControl(0),
    Reset(1),
    SetTargetSpeed(2, byteSize = 2, format = IntFormat.FORMAT_UINT16_LE, units = "km", resolution = 0.01),
    /**
     * The signed 16-bit format lets the inclination parameter, and the power parameter two lines
     * below, carry negative values.
     */
    SetTargetInclination(3, byteSize = 2, format = IntFormat.FORMAT_SINT16_LE, units = "%", resolution = 0.1),
    SetTargetResistanceLevel(4, byteSize = 1, format = IntFormat.FORMAT_UINT8, units = "unitless", resolution = 0.1),
    SetTargetPower(5, byteSize = 2, format = IntFormat.FORMAT_SINT16_LE, units = "W", resolution = 1.0),
    SetTargetHeartRate(6, byteSize = 1, format = IntFormat.FORMAT_UINT8, units = "bpm", resolution = 1.0),
    StartOrResume(7),
    StopOrPause(8, byteSize = 1, format = IntFormat.FORMAT_UINT8, units = "", resolution = 1.0),
    SetTargetExpendedEnergy(9, byteSize = 2, format = IntFormat.FORMAT_UINT16_LE, units = "kcal", resolution = 1.0),
    SetTargetedNumberSteps(10, byteSize = 2, format = IntFormat.FORMAT_UINT16_LE, units = "", resolution = 1.0),
    SetTargetedNumberStrides(11, byteSize = 2, format = IntFormat.FORMAT_UINT16_LE, units = "", resolution = 1.0),
    SetTargetedDistance(12, byteSize = 3, format = IntFormat.FORMAT_UINT24_LE, units = "m", resolution = 1.0),
    SetTargetedTrainingTime(13, byteSize = 2, format = IntFormat.FORMAT_UINT16_LE, units = "s", resolution = 1.0),
    SetTargetedChangedTimeInTwoHeartRateZones(14),
    SetTargetedChangedTimeInThreeHeartRateZones(15),
    SetTargetedChangedTimeInFiveHeartRateZones(16),
    SetIndoorBikeSimulation(17, byteSize = 6),
    SetWheelCircumference(18, byteSize = 2, format = IntFormat.FORMAT_UINT16_LE, units = "", resolution = 0.1),
    SetSpinDownStatusFITNESS(19),
    SetTargetedCadence(20, byteSize = 2, format = IntFormat.FORMAT_UINT16_LE, units = "rpm", resolution = 0.5),
    /**
     * This entry sits at 128, apart from the consecutive op codes 0 to 20.
     */
    ResponseCode(128),
    ;

    companion object {
        /**
         * Each bitNumber appears once, so at most one entry matches; values() builds a fresh array
         * on each call.
         */
        fun getEnum(bitNumber: Int): FitnessControlFlags? {
            return values().firstOrNull { it.bitNumber == bitNumber }
        }
    }
}
