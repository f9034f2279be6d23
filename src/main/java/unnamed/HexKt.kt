/*
 * Converts between hex text and byte arrays: parseHex reads two characters per byte through
 * hexToInt, and toHexString writes two digits per byte with an optional prefix and separator.
 */
package unnamed

fun CharSequence.parseHex(): ByteArray {
    if (isEmpty()) {
        return ByteArray(0)
    }

    // An odd length throws IllegalArgumentException instead of dropping the last character.
    require(length % 2 == 0) { "Hex sequence must contain an even number of characters" }

    val out = ByteArray(length / 2)

    for (i in indices step 2) {
        val high = hexToInt(this[i])
        val low = hexToInt(this[i + 1])

        // hexToInt returns -1 for any non-hex character.
        require(high != -1 && low != -1) {
            "Invalid hex characters '${this[i]}${this[i + 1]}' at $i"
        }

        // Example: "1F" gives high 1 and low 15, so the byte is 31.
        out[i / 2] = (high shl 4 or low).toByte()
    }

    return out
}

fun ByteArray.toHexString(separator: String? = null, prefix: String? = null, lowerCase: Boolean = false): String {
    if (isEmpty()) return ""

    val lookup = if (lowerCase) {
        "0123456789abcdef"
    } else {
        "0123456789ABCDEF"
    }

    // Exact output length; for example 3 bytes with prefix "0x" and separator ":" give 3*4+2*1 =
    // 14.
    val capacity = this.size * (2 + (prefix?.length ?: 0)) + (this.size - 1) * (separator?.length ?: 0)
    val sb = StringBuilder(capacity)

    for (b in this) {
        val i = b.toInt()
        // The builder is non-empty only after a byte is written, so separators fall between bytes
        // and never lead.
        if (separator != null && sb.isNotEmpty()) {
            sb.append(separator)
        }
        if (prefix != null) {
            sb.append(prefix)
        }
        // Masking with 0x0F discards the sign bits, so byte -1 prints as FF.
        sb.append(lookup[(i shr 4) and 0x0F])
        sb.append(lookup[i and 0x0F])
    }

    return sb.toString()
}

private fun hexToInt(ch: Char): Int = when (ch) {
    in '0'..'9' -> ch - '0'
    in 'a'..'f' -> ch - 'a' + 10
    in 'A'..'F' -> ch - 'A' + 10
    else -> -1
}
