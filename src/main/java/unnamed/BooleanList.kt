/*
 * Collects Boolean values one at a time into a backing array sized by the capacity, tracks the
 * count through the base class length, and copies the buffer into a new array on request.
 */
package unnamed

/**
 * 逐个收集 Boolean 值并生成 BooleanArray
 */
class BooleanList(capacity: Int) : ArrayBuffer<BooleanArray>(capacity) {

    private val buffer: BooleanArray = BooleanArray(capacity)


    fun add(e: Boolean) {
        val index = length()
        setLength(index + 1)
        buffer[index] = e
    }

    override fun getSize(collection: BooleanArray): Int {
        return collection.size
    }

    fun toArray(): BooleanArray {
        return copyInto(buffer, BooleanArray(capacity()))
    }


}
