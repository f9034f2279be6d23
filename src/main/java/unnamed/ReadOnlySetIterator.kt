/*
 * Same wrapper for sets, exposing only hasNext and next.
 */
package unnamed

internal class ReadOnlySetIterator<E>(set: Set<E>) : Iterator<E> {
    private val iterator = set.iterator()
    override fun hasNext(): Boolean = iterator.hasNext()
    override fun next(): E = iterator.next()
}
