package com.ralmeria.sdk.ble.common.format

/**
 * Integer formats of the GATT fields, little-endian; 0x1_ unsigned, 0x2_ signed.
 */
enum class IntFormat(override val value: Int) : ValueFormat {
    FORMAT_UINT8(0x11),
    FORMAT_UINT16_LE(0x12),
    FORMAT_UINT24_LE(0x13),
    FORMAT_UINT32_LE(0x14),
    FORMAT_SINT16_LE(0x22);

    val isSigned: Boolean get() = value and 0xF0 == 0x20
}
