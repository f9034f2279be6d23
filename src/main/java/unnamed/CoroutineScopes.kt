package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import java.util.concurrent.CancellationException

/**
 * A scope whose job is a child of this scope's job: cancelled with it, while its own children can be
 * cancelled alone.
 */
fun CoroutineScope.childScope() = CoroutineScope(coroutineContext + Job(coroutineContext[Job]))

/**
 * Cancels the coroutines running in this scope and leaves the scope usable.
 */
fun CoroutineScope.cancelChildren(cause: CancellationException? = null) = coroutineContext[Job]?.cancelChildren(cause)
