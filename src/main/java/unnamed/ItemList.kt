/*
 * A collection of Item with an indexed get whose result may be null.
 */
package unnamed

interface ItemList : Collection<Item>{
    operator fun get(index: Int): Item?
}
