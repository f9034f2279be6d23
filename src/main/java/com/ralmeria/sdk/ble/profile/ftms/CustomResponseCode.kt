/*
 * Three response codes keyed by 0, 1 and 255; any other number makes getEnum return null.
 */
package com.ralmeria.sdk.ble.profile.ftms

enum class CustomResponseCode(val bitNumber: Int) {
    Success(0),
    Failed(1),
    Other(255),
    ;

    companion object {
        fun getEnum(bitNumber: Int): CustomResponseCode? {
            return values().firstOrNull { it.bitNumber == bitNumber }
        }
    }
}
