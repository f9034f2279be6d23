/*
 * Private helpers keep an integer's low 16 bits as a UShort; for example Int 65537 becomes 1 and
 * Byte -1 becomes 65535.
 */
package unnamed

import kotlin.toUShort as asUShort

private fun Byte.toUShort(): UShort {
    return this.toShort().asUShort()
}

private fun Short.toUShort(): UShort {
    return this.asUShort()
}

private fun Int.toUShort(): UShort {
    return this.toShort().asUShort()
}

private fun Long.toUShort(): UShort {
    return this.toInt().toShort().asUShort()
}
