/*
 * Routes contains to the abstract containsEntry, which subclasses implement to test whether a map
 * entry is in the collection.
 */
package unnamed

public abstract class CollectionBase<E : Map.Entry<K, V>, K, V> :
  MutableCollectionBase<E>() {

  final override fun contains(element: E): Boolean {
    return containsEntry(element)
  }

  public abstract fun containsEntry(element: Map.Entry<K, V>): Boolean
}
