package unnamed

import kotlin.reflect.KFunction
import kotlin.reflect.KProperty

/**
 * A property that allows access to a setter.
 */
public interface Settable<V> : KProperty<V> {
    /** The setter of this property. */
    public val setter: Setter<V>

    /** Represents the setter of a property. */
    public interface Setter<V> : KProperty.Accessor<V>, KFunction<Unit>
}
