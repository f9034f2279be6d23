/*
 * Declares a type that exposes a coroutine context to its users.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public interface CoroutineContextHolder {
    val coroutineContext: CoroutineContext
}
