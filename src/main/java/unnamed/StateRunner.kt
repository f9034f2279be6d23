/*
 * Runs blocks one at a time on a single dedicated thread, blocking each caller until its block
 * finishes and rethrowing any failure on the caller's thread.
 */
package unnamed

import java.util.concurrent.Callable
import java.util.concurrent.Executors

class StateRunner : StateRunnerApi {
    internal val stateExecutor = Executors.newSingleThreadExecutor()

    override fun <R> stateRun(block: () -> R): R {
        // Failures are wrapped inside the task, so get() returns normally and the original
        // throwable is rethrown below.
        val result = stateExecutor.submit(Callable {
            try {
                StateResult.Success(block())
            } catch (e: Throwable) {
                StateResult.Failure(e)
            }
        }).get()

        return when (result) {
            is StateResult.Success -> result.result
            is StateResult.Failure -> throw result.throwable
        }
    }

    override fun stop() {
        stateExecutor.shutdown()
    }
}
