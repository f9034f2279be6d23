/*
 * Maps each training status byte from 0x00 to 0x0F to a named state.
 */
package com.ralmeria.sdk.ble.profile.ftms

/**
 * # Training Status (FTMS 0x2AD3): the status byte that follows the flags byte.
 */
enum class TrainingStatus(val bitNumber: Int) {
    Other(0x00),
    Idle(0x01),
    WarmingUp(0x02),
    LowIntensityInterval(0x03),
    HighIntensityInterval(0x04),
    RecoveryInterval(0x05),
    Isometric(0x06),
    HeartRateControl(0x07),
    FitnessTest(0x08),
    SpeedOutsideControlRegionLow(0x09),
    SpeedOutsideControlRegionHigh(0x0A),
    CoolDown(0x0B),
    WattControl(0x0C),
    ManualMode(0x0D),
    PreWorkout(0x0E),
    PostWorkout(0x0F),
    ;

    companion object {
        /**
         * Searches all sixteen entries in turn. A value above 0x0F gives null, not Other.
         */
        fun getEnum(bitNumber: Int): TrainingStatus? {
            return values().firstOrNull { it.bitNumber == bitNumber }
        }
    }
}
