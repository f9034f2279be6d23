/*
 * Job completion handler that resumes a waiting continuation with the job's final result, either
 * normally or by rethrowing its failure.
 */
package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.c

internal class ResumeAwaitOnCompletion<T>(
    private val continuation: c<T>
) : JobNode() {
    override fun invoke(cause: Throwable?) {
        // The cause argument is ignored: the outcome comes from the job's own state, which must
        // already be final when this runs.
        val state = job.state
        assert { state !is Incomplete }
        if (state is CompletedExceptionally) {
            continuation.resumeWithException(state.cause)
        } else {
            // The cast is unchecked, so a value of the wrong type only fails where the
            // continuation uses it.
            @Suppress("UNCHECKED_CAST")
            continuation.resume(state.unboxState() as T)
        }
    }
}
