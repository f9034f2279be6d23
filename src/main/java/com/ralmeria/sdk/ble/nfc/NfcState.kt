/*
 * Lists NFC states, each mapped to a fixed integer code.
 */
package com.ralmeria.sdk.ble.nfc

/**
 * Codes run 0 to 3, matching declaration order.
 */
enum class NfcState(val state: Int) {
    IDLE(0),
    READ(1),
    WRITE(2),
    WRITE_READONLY(3)
}
