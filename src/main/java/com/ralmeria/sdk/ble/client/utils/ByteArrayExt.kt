package com.ralmeria.sdk.ble.client.utils

/**
 * A GATT string characteristic (device information) as text; trailing NULs are dropped.
 */
fun ByteArray.toAsciiString(): String = String(this, Charsets.US_ASCII).trimEnd('\u0000')
