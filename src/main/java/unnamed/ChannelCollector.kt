/*
 * Adapts a send channel into a flow collector; each emit suspends on send.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

@InternalApi
class ChannelCollector<in T>(private val channel: SendChannel<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) = channel.send(value)
}
