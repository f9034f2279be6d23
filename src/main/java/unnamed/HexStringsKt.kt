/*
 * Formats bytes as two hex digits each, with an optional prefix before every byte and an optional
 * separator between bytes.
 */
package unnamed

fun ByteArray.toSeparatedHexString(separator: String? = null, prefix: String? = null, lowerCase: Boolean = false): String {
    if (isEmpty()) return ""
    val hexChars = if (lowerCase) "0123456789abcdef" else "0123456789ABCDEF"
    // Exact capacity: 3 bytes, prefix "0x", separator ":" gives 3*4 + 2*1 = 14 chars.
    val sb = StringBuilder(size * (2 + (prefix?.length ?: 0)) + (size - 1) * (separator?.length ?: 0))
    for (byte in this) {
        if (separator != null && sb.isNotEmpty()) {
            sb.append(separator)
        }
        prefix?.let { sb.append(it) }
        sb.append(hexChars[byte.toInt() shr 4 and 0xF])
        sb.append(hexChars[byte.toInt() and 0xF])
    }
    return sb.toString()
}
