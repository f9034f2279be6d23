/*
 * Collects a flow while discarding every value it emits.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

object NoOpCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }

}
