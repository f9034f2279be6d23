package unnamed

import java.util.BitSet

// 扩展方法：获取 BitSet 的位空间大小（即 size()）
fun BitSet.size(): Int = this.size()

// 扩展方法：按 numBits 位（第 numBits 位为符号位）将 BitSet 转换为有符号整数
fun BitSet.toInt(numBits: Int): Int {
    var value = 0
    var sign = false
    repeat(length()) { index ->
        if (index == numBits - 1) {
            sign = get(index)
        } else {
            value += if (get(index)) (1 shl index) else 0
        }
    }
    // Sign-magnitude: with numBits 4, bits 0 and 3 set give -1.
    return if (sign) -1 * value else value
}
