/*
 * Declares a callback that receives a Result and carries its coroutine context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

@SinceKotlin("1.3")
interface Continuation<in T> {
    public val context: CoroutineContext

    public fun resumeWith(result: Result<T>)
}
