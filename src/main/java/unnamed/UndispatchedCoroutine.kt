/*
 * Scope coroutine whose completion resumes the caller's continuation on the current thread rather
 * than through a dispatcher, while keeping thread-context elements consistent. saveThreadContext
 * stores a per-thread pair of a context and its old value. afterResume restores that pair before
 * installing the caller's context. clearThreadContext empties the pair and tells a nested resume
 * whether restoring is still its job.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

/**
 * Scope coroutine that resumes [uCont] in place, restoring the thread context saved for it.
 */
internal class UndispatchedCoroutine<in T>(
    context: CoroutineContext,
    uCont: Continuation<T>
) : ScopeCoroutine<T>(if (context[UndispatchedMarker] == null) context + UndispatchedMarker else context, uCont) {

    @Volatile
    private var threadLocalIsSet = false
    private val threadLocalContext = ThreadLocal<Pair<CoroutineContext, Any?>>()

    init {
        // Without a dispatcher the code runs in place, so the context is applied and undone at
        // once, and the old value is saved for afterResume.
        if (uCont.context[ContinuationInterceptor] !is CoroutineDispatcher) {
            val oldValue = updateThreadContext(context, null)
            restoreThreadContext(context, oldValue)
            saveThreadContext(context, oldValue)
        }
    }

    /** Clears [threadLocalContext]; returns `true` if the caller still has to restore the thread context. */
    fun clearThreadContext(): Boolean {
        // True only when a pair was saved and afterResume already consumed it; if nothing was ever
        // saved, the result is true and the caller restores.
        val notLeaked = threadLocalIsSet && threadLocalContext.get() == null
        threadLocalContext.remove()
        return !notLeaked // return leaked
    }

    override fun afterResume(state: Any?) {
        if (threadLocalIsSet) {
            val threadState = threadLocalContext.get()
            if (threadState != null) {
                restoreThreadContext(threadState.first, threadState.second)
            }
            threadLocalContext.remove()
        }

        // resume undispatched -- update context but stay on the same dispatcher
        val result = recoverResult(state, uCont)
        val context = uCont.context
        val oldValue = updateThreadContext(context, null)
        // NO_THREAD_ELEMENTS means nothing was installed, so no completion needs to track
        // restoration.
        val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
            uCont.updateUndispatchedCompletion(context, oldValue)
        } else {
            null
        }
        try {
            uCont.resumeWith(result)
        } finally {
            // Skip restoring only when clearThreadContext returns false, meaning the completion's
            // afterResume already restored the context during resumeWith.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
    }

    fun saveThreadContext(context: CoroutineContext, oldValue: Any?) {
        threadLocalIsSet = true
        threadLocalContext.set(context to oldValue)
    }
}
