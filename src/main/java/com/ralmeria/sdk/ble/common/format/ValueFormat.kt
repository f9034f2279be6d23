package com.ralmeria.sdk.ble.common.format

/**
 * A value's format: the low four bits of [value] give its length in bytes.
 */
interface ValueFormat {
    val value: Int
}
