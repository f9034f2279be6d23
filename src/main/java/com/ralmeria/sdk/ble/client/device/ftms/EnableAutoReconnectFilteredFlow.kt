package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.juul.kable.State

/**
 * Emits only State.Disconnected values. Each collect subscribes to upstream afresh.
 */
class EnableAutoReconnectFilteredFlow(
    private val upstream: Flow<State>,
) : Flow<State> {
    override suspend fun collect(collector: FlowCollector<State>) {
        upstream.collect(EnableAutoReconnectFilterCollector(collector))
    }
}
