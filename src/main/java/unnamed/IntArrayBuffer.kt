package unnamed

/**
 * Provides an ArrayBuffer implementation for int.
 */
class IntArrayBuffer(capacity: Int) : ArrayBuffer<IntArray>(capacity) {
    override fun IntArray.getSize(): Int {
        return this.size
    }

    @JvmField
    val elements: IntArray
    /**
     * elements is fixed at the initial capacity, so adding past it fails.
     */
    fun add(e: Int) {
        val index = size()
        setSize(index + 1)
        elements[index] = e
    }

    fun toArray(): IntArray {
        return copyTo(elements, IntArray(capacity()))
    }

    /**
     * Initialize this instance using the specified capacity
     *
     * @param capacity initial capacity
     */
    init {
        elements = IntArray(capacity)
    }
}
