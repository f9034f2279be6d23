/*
 * Returns a format's type length, taken from the low four bits of its value.
 */
package unnamed

import com.ralmeria.sdk.ble.common.format.ValueFormat

internal fun getTypeLen(formatType: ValueFormat): Int {
    return formatType.value and 0xF
}
