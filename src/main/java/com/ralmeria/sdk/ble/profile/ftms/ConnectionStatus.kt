/*
 * Lists GATT status codes by numeric value and converts a received status number back into an
 * entry.
 */
package com.ralmeria.sdk.ble.profile.ftms

enum class ConnectionStatus(val bitNumber: Int) {
    GATT_SUCCESS(0),
    GATT_READ_NOT_PERMITTED(2),
    GATT_WRITE_NOT_PERMITTED(3),
    GATT_INSUFFICIENT_AUTHENTICATION(5),
    GATT_REQUEST_NOT_SUPPORTED(6),
    GATT_INSUFFICIENT_ENCRYPTION(15),
    GATT_INVALID_OFFSET(7),
    GATT_INVALID_ATTRIBUTE_LENGTH(13),
    GATT_CONNECTION_CONGESTED(143),
    GATT_FAILURE(257),
    ;

    companion object {
        /**
         * Entries are not in numeric order (15 precedes 7), so the lookup compares bitNumber,
         * never the ordinal; unlisted codes give null.
         */
        fun getEnum(bitNumber: Int): ConnectionStatus? {
            return values().firstOrNull { it.bitNumber == bitNumber }
        }
    }
}
