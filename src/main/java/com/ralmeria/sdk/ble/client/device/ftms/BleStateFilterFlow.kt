package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.juul.kable.State

// Passes every upstream state through the filtering collector.
internal class BleStateFilterFlow(
    private val upstream: Flow<State>,
) : Flow<State> {
    /**
     * A fresh FTMPBleSpecialFilter wraps the downstream collector on each collect call, so
     * separate collectors never share one.
     */
    override suspend fun collect(collector: FlowCollector<State>) {
        upstream.collect(FTMPBleSpecialFilter(collector))
    }
}
