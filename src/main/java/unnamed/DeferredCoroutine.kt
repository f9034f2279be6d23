/*
 * Exposes a deferred result to callers: await, getCompleted and onAwait each forward to an
 * inherited base call and cast its result to T without a check. Construction always sets
 * initParentJob to true.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.a
import kotlinx.coroutines.k

@Suppress("LeakingThis", "EXPERIMENTAL_API_USAGE", "UNCHECKED_CAST")
internal open class DeferredCoroutine<T>(
    parentContext: CoroutineContext,
    active: Boolean
) : a<T>(parentContext, initParentJob = true, active = active),
    k<T> {
    override suspend fun await(): T = b() as T

    override fun getCompleted(): T = getCompletedInternal() as T

    override val onAwait: ge4<T>
        get() = f() as ge4<T>
}
