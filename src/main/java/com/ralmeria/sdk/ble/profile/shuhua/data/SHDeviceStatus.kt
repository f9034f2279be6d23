/*
 * Names the device's status numbers. getEnum returns the first entry, in declaration order, whose
 * bitNumber equals its argument, or null when none does: 3 gives RUNNING and 8 gives null.
 */
package com.ralmeria.sdk.ble.profile.shuhua.data

enum class SHDeviceStatus(
    val bitNumber: Int
) {
    STDBY(0),
    END(1),
    START(2),
    RUNNING(3),
    STOP(4),
    ERROR(5),
    SAFETY(6),
    DISRUN(6),
    PAUSE(7);

    companion object {
        fun getEnum(bitNumber: Int): SHDeviceStatus? {
            for (status in values()) {
                if (status.bitNumber == bitNumber) {
                    return status
                }
            }
            return null
        }
    }
}
