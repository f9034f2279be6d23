/*
 * Child handle that refuses every child cancellation by returning false from childCancelled.
 */
package unnamed

import kotlinx.coroutines.s

internal class NonCancellableChildHandle(job: s?) : ChildHandleNode(job) {
    override fun childCancelled(cause: Throwable): Boolean = false
}
