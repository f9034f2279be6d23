/*
 * Exposes a Java Stream as a Flow by wrapping it in StreamFlow.
 */
package unnamed

import java.util.stream.Stream
import kotlinx.coroutines.stream.StreamFlow

internal fun <T> Stream<T>.consumeAsFlow(): Flow<T> =
    StreamFlow(this)
