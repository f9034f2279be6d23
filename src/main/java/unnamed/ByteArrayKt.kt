/*
 * Reads byte arrays as integers: asUnsignedToInt is little-endian, so bytes 0x01, 0x02 give 513,
 * and toInt goes through a BitSet.
 */
package unnamed

import java.util.BitSet

fun ByteArray.asUnsignedToInt(): Int {
    var res = 0
    repeat(this.size) { index -> res = res or ((this[index].toUByte().toInt() shl (index * 8))) }
    return res
}

fun ByteArray.toBitSet(): BitSet = BitSet.valueOf(this)

fun ByteArray.toInt(): Int = toBitSet().toInt(size * 8)
