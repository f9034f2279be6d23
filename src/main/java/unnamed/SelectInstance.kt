/*
 * Declares what a select clause needs from its select: disposal of handles on completion, the
 * coroutine context, a Boolean trySelect attempt, and selection during registration.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

@InternalCoroutinesApi
public interface SelectInstance<in R> {
    public fun disposeOnCompletion(handle: DisposableHandle)
    public val context: CoroutineContext

    public fun trySelect(idempotent: Any?, internalResult: Any?): Boolean

    public fun selectInRegistrationPhase(internalResult: Any?)
}
