/*
 * Result codes 1 to 5 for a control request, looked up by number; 0 or any other value gives null.
 */
package com.ralmeria.sdk.ble.profile.ftms

enum class FitnessControlResponse(val bitNumber: Int) {
    Success(1),
    OpCodeNotSupported(2),
    InvalidParameter(3),
    OperationFailed(4),
    ControlNotPermitted(5),
    ;

    companion object {
        fun getEnum(bitNumber: Int): FitnessControlResponse? {
            return values().firstOrNull { it.bitNumber == bitNumber }
        }
    }
}
