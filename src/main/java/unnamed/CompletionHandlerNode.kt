/*
 * Abstract lock-free linked list node that is also invoked with a nullable completion cause.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

abstract class CompletionHandlerNode : LockFreeLinkedListNode(), Function1<Throwable?, Unit> {
    abstract override fun invoke(cause: Throwable?)
}
