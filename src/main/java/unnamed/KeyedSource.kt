/*
 * Supplies values through an iterator, along with a way to derive each value's key.
 */
package unnamed

interface KeyedSource<T, K> {

    fun sourceIterator(): Iterator<T>

    fun keyOf(value: T): K
}
