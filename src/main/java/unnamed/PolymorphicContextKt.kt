package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Gets the element of this context polymorphically.
 *
 * This function provides two levels of polymorphism:
 * 1. If [key] is a [SubKeyedContextKey] and this context is in polymorphic key's sub-tree it is returned;
 * 2. If [key] is not a [SubKeyedContextKey] the only element with this [key] is returned.
 */
@SinceKotlin("1.3")
@OptIn(ExperimentalStdlibApi::class)
public fun <E : Element> Element.getPolymorphicElement(key: Key<E>): E? {
    if (key is SubKeyedContextKey<*>) {
        // A matching sub-key is not enough: tryCast may still reject this element, and a rejected
        // element yields null.
        return if (key.isSubKey(this.key)) key.tryCast(this) as? E else null
    }
    @Suppress("UNCHECKED_CAST")
    return if (this.key === key) this as E else null
}

/**
 * Removes the polymorphic handle specified by the [key].
 */
@SinceKotlin("1.3")
@OptIn(ExperimentalStdlibApi::class)
internal fun Element.minusPolymorphicKey(key: CoroutineContext.Key<*>): CoroutineContext {
    // Uses the same test as getPolymorphicElement. On a match the result is EmptyCoroutineContext;
    // otherwise this element is returned unchanged.
    return when (key) {
        is SubKeyedContextKey<*> ->
            if (!key.isSubKey(this.key) || key.tryCast(this) == null) this
            else EmptyCoroutineContext
        else ->
            if (this.key === key) EmptyCoroutineContext else this
    }
}
