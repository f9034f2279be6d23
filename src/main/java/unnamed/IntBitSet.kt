/*
 * Mutable bit set stored in one 32-bit Int, where index 0 is the least significant bit.
 */
package unnamed

internal data class IntBitSet(private var buffer: Int) : BitSet2<Int> {
    override fun get(index: Int): Boolean {
        require(index in 0..31)
        val mask = 1 shl index
        // For index 3 the mask is 8, so the result is true only when bit 3 of buffer is 1.
        return buffer and mask == mask
    }

    override fun asPrimitive() = buffer

    override fun extract(offset: Int, count: Int): Int {
        require(offset in 0 until 32) { "Offset expected 0-31 but got $offset" }
        // maxCount is 33 - offset, so count may range from 0 to 32 - offset; for offset 4 that is
        // 0 to 28.
        val maxCount = 32 - offset + 1
        require(count in 0 until (maxCount)) { "count expected 0-$maxCount but got $count" }
        // ushr shifts in zeros, so the sign bit does not spread into the extracted value.
        return (buffer ushr offset) and flatBitMask(count)
    }

    override fun set(index: Int, value: Boolean): IntBitSet {
        require(index in 0..31)
        buffer = when (value) {
            true -> buffer or (1 shl index)
            false -> buffer and (1 shl index).inv()
        }
        // Returns this same instance, so calls can be chained; as a data class with a var field,
        // its equals and hashCode change after each set.
        return this
    }
}
