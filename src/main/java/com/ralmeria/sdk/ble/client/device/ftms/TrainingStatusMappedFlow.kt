/*
 * A cold flow that turns each raw byte array from the source into a TrainingStatus through
 * TrainingStatusMapCollector, collecting the source anew on each collect.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.ralmeria.sdk.ble.profile.ftms.TrainingStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrainingStatusMappedFlow(private val source: Flow<ByteArray>) : Flow<TrainingStatus> {
    override suspend fun collect(collector: FlowCollector<TrainingStatus>) {
        source.collect(TrainingStatusMapCollector(collector))
    }
}
