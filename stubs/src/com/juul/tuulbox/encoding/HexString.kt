/*
 * Stand-in for tuulbox encoding (com.juul.tuulbox:encoding), which no registry serves: writes
 * bytes as hexadecimal digits, two per byte, each with the prefix and separated as asked.
 */
package com.juul.tuulbox.encoding

fun ByteArray.toHexString(separator: String? = null, prefix: String? = null, lowerCase: Boolean = false): String =
    joinToString(separator ?: "") { byte ->
        (prefix ?: "") + (byte.toInt() and 0xFF).toString(16).padStart(2, '0').let { if (lowerCase) it else it.uppercase() }
    }
