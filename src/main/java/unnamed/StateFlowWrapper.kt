/*
 * Adapts an ObservableValue into a fusible flow: ObservableValue members are delegated to
 * upstream, and fusion with a context, capacity and overflow policy is handed to fuseStateFlow.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.s

internal class StateFlowWrapper<out T>(
    private val upstream : ObservableValue<T>, private val scope : s?
) : ObservableValue<T> by upstream, gw<T>, FusibleFlow<T> {
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> =
        fuseStateFlow(context, capacity, onBufferOverflow)
}
