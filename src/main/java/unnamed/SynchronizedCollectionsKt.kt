/*
 * Builds insertion-ordered synchronized maps, and read-only Set and Collection views whose
 * iterators hide the backing iterator.
 */
package unnamed

import com.juul.tuulbox.collections.SynchronizedMap

fun <K, V> synchronizedMapOf() = com.juul.tuulbox.collections.SynchronizedMap(linkedMapOf<K, V>())

private fun <E> Set<E>.readOnly(): Set<E> = ReadOnlySetView(this)
private fun <E> Collection<E>.readOnly(): Collection<E> = ReadOnlyCollectionView(this)

/**
 * Pairs are inserted in order, and a repeated key keeps its last value.
 */
fun <K, V> synchronizedMapOf(vararg pairs: Pair<K, V>): SynchronizedMap<K, V> =
    SynchronizedMap(linkedMapOf(*pairs))

/**
 * Every other member delegates to a; only iteration is wrapped.
 */
private class ReadOnlySetView<E>(private val a: Set<E>) : Set<E> by a {
    override fun iterator(): Iterator<E> = ReadOnlySetIterator(a)
}

private class ReadOnlyCollectionView<E>(private val a: Collection<E>) : Collection<E> by a {
    override fun iterator(): Iterator<E> = ReadOnlyCollectionIterator(a)
}
