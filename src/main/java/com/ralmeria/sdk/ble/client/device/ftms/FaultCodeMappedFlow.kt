/*
 * Turns a raw fault-report byte flow into decoded FaultCode values; each collect subscribes to the
 * upstream again through a new FaultCodeMapCollector.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.FaultCode

class FaultCodeMappedFlow(
    private val upstream: Flow<ByteArray>,
) : Flow<FaultCode> {
    override suspend fun collect(collector: FlowCollector<FaultCode>) {
        upstream.collect(FaultCodeMapCollector(collector))
    }
}
