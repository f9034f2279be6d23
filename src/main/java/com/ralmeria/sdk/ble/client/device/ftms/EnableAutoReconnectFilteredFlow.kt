package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.juul.kable.State as BleState

/**
 * Emits only BleState.Disconnected values. Each collect subscribes to upstream afresh.
 */
class EnableAutoReconnectFilteredFlow(
    private val upstream: Flow<BleState>,
) : Flow<BleState> {
    override suspend fun collect(collector: FlowCollector<BleState>) {
        upstream.collect(EnableAutoReconnectFilterCollector(collector))
    }
}
