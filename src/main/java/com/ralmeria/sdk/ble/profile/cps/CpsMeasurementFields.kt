/*
 * Describes each field of a power measurement record by byte size, integer format, units and
 * resolution. Flags and InstantaneousPower carry a null flag; each other entry names the
 * CpsMeasurementFlags value it depends on, and several entries share one flag.
 */
package com.ralmeria.sdk.ble.profile.cps

import com.ralmeria.sdk.ble.common.format.IntFormat

enum class CpsMeasurementFields(
    val flag: CpsMeasurementFlags?,
    val byteSize: Int = 1,
    val format: IntFormat = IntFormat.FORMAT_UINT8,
    val units:String = "",
    val resolution: Double = 1.0
)
{
    /**
     * Two little-endian bytes; entries that omit byteSize and format, such as PedalPowerBalance,
     * take one unsigned byte.
     */
    Flags(null,2, IntFormat.FORMAT_UINT16_LE),
    InstantaneousPower(null,2, IntFormat.FORMAT_SINT16_LE,"W"),
    PedalPowerBalance(CpsMeasurementFlags.PedalPowerBalancePresent, resolution = 0.5),
    /**
     * Resolution 1.0/32.0 is 0.03125 per raw unit, also used by both torque magnitude entries.
     */
    AccumulatedTorque(CpsMeasurementFlags.AccumulatedTorquePresent, 2, IntFormat.FORMAT_UINT16_LE, resolution = 1.0/32.0),
    /**
     * Both wheel entries depend on one flag and together take 4 + 2 = 6 bytes; the crank pair
     * below takes 2 + 2 = 4.
     */
    CumulativeWheelRevolutions(CpsMeasurementFlags.WheelRevolutionDataPresent,4, IntFormat.FORMAT_UINT32_LE),
    LastWheelEventTime(CpsMeasurementFlags.WheelRevolutionDataPresent, 2, IntFormat.FORMAT_UINT16_LE, resolution = 1.0/2048.0),
    CumulativeCrankRevolutions(CpsMeasurementFlags.CrankRevolutionDataPresent,2, IntFormat.FORMAT_UINT16_LE),
    LastCrankEventTime(CpsMeasurementFlags.CrankRevolutionDataPresent, 2, IntFormat.FORMAT_UINT16_LE, resolution = 1.0/1024.0),
    MaximumForceMagnitude(CpsMeasurementFlags.ExtremeForceMagnitudesPresent, 2, IntFormat.FORMAT_SINT16_LE),
    MinimumForceMagnitude(CpsMeasurementFlags.ExtremeForceMagnitudesPresent, 2, IntFormat.FORMAT_SINT16_LE),
    MaximumTorqueMagnitude(CpsMeasurementFlags.ExtremeTorqueMagnitudesPresent, 2, IntFormat.FORMAT_SINT16_LE, resolution = 1.0/32.0),
    MinimumTorqueMagnitude(CpsMeasurementFlags.ExtremeTorqueMagnitudesPresent, 2, IntFormat.FORMAT_SINT16_LE, resolution = 1.0/32.0),
    /**
     * The only three-byte entry, read as an unsigned 24-bit little-endian value.
     */
    MaximumMinimumAngle(CpsMeasurementFlags.ExtremeAnglesPresent, 3, IntFormat.FORMAT_UINT24_LE),
    TopDeadSpotAngle(CpsMeasurementFlags.TopDeadSpotAnglePresent, 2, IntFormat.FORMAT_UINT16_LE),
    BottomDeadSpotAngle(CpsMeasurementFlags.BottomDeadSpotAnglePresent, 2, IntFormat.FORMAT_UINT16_LE),
    AccumulatedEnergy(CpsMeasurementFlags.AccumulatedEnergyPresent, 2, IntFormat.FORMAT_UINT16_LE),
}
