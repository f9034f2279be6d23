package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import com.juul.kable.State as BleState

class EnableAutoReconnectFilterCollector(
    private val downstream: FlowCollector<BleState>,
) : FlowCollector<BleState> {
        override suspend fun emit(value: BleState) {
            // Only Disconnected states pass. Every other state is dropped, not buffered.
            if (value !is BleState.Disconnected) return
            downstream.emit(value)
        }
    }
