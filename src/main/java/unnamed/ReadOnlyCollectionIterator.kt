/*
 * Wraps a collection's iterator so callers get only hasNext and next.
 */
package unnamed

internal class ReadOnlyCollectionIterator<E>(collection: Collection<E>) : Iterator<E> {
    private val iterator = collection.iterator()
    override fun hasNext(): Boolean = iterator.hasNext()
    override fun next(): E = iterator.next()
}
