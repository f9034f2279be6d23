/*
 * Parameter values for the stop or pause command: 0 reserved, 1 stop, 2 pause; other numbers give
 * null.
 */
package com.ralmeria.sdk.ble.profile.ftms

enum class FitnessControlStopOrPause(val bitNumber: Int) {
    RFU(0),
    STOP(1),
    PAUSE(2),
    ;

    companion object {
        fun getEnum(bitNumber: Int): FitnessControlStopOrPause? {
            return values().firstOrNull { it.bitNumber == bitNumber }
        }
    }
}
