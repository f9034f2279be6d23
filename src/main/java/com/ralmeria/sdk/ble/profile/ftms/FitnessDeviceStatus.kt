/*
 * Machine states keyed by the numbers 0 to 4, with getEnum returning null outside that range.
 */
package com.ralmeria.sdk.ble.profile.ftms

enum class FitnessDeviceStatus(val bitNumber: Int) {
    STDBY(0),
    START(1),
    STOP(2),
    PAUSE(3),
    ERROR(4),
    ;

    companion object {
        fun getEnum(bitNumber: Int): FitnessDeviceStatus? {
            return values().firstOrNull { it.bitNumber == bitNumber }
        }
    }
}
