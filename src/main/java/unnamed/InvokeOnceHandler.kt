/*
 * Runs the wrapped handler at most once: only the invoke call whose compare-and-set flips _invoked
 * from 0 to 1 calls it, even across threads.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class InvokeOnceHandler(
    @JvmField val handler: (cause: Throwable?) -> Unit
) : CompletionCallback() {
    @Volatile
    private var _invoked = 0

    override fun invoke(cause: Throwable?) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler(cause)
        }
    }

    companion object {
        /**
         * Bound to _invoked by its name as a string, so renaming that field breaks class loading.
         */
        @JvmField
        val invokedUpdater: AtomicIntegerFieldUpdater<InvokeOnceHandler> =
            AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler::class.java, "_invoked")
    }
}
