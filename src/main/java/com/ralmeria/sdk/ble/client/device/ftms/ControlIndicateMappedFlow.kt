/*
 * Wraps a raw byte flow so that each collection subscribes to the upstream again and receives
 * decoded control responses through a new ControlIndicateMapCollector.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.FitnessControlResponseData

class ControlIndicateMappedFlow(
    private val upstream: Flow<ByteArray>,
) : Flow<FitnessControlResponseData> {
    override suspend fun collect(collector: FlowCollector<FitnessControlResponseData>) {
        upstream.collect(ControlIndicateMapCollector(collector))
    }
}
