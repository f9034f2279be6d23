package unnamed

import kotlin.reflect.KProperty

/**
 * A property whose value can be read with [get] or by invoking it.
 */
interface ValueProperty<out V> : KProperty<V>, () -> V {

    fun get(): V

    @SinceKotlin("1.1")
    fun getDelegate(): Any?

    override val getter: Getter<V>

    /**
     * Getter of a [ValueProperty].
     */
    interface Getter<out V> : KProperty.Getter<V>, () -> V {
    }
}
