/*
 * Combines a readable property with setting, through a method or a callable setter.
 */
package unnamed

interface MutableProperty<V> : ValueProperty<V>, Settable<V> {
    val setter: Setter<V>


    fun set(value: V)

    interface Setter<V> : Settable.Setter<V>, (V) -> Unit
}
