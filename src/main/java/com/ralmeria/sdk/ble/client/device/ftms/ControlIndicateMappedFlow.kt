package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.FitnessControlResponseData as ControlResponse

/**
 * Cold mapping: each collect starts a fresh upstream collection with a new collector.
 */
class ControlIndicateMappedFlow(
    private val upstream: Flow<ByteArray>,
) : Flow<ControlResponse> {
    override suspend fun collect(collector: FlowCollector<ControlResponse>) {
        upstream.collect(ControlIndicateMapCollector(collector))
    }
}
