/*
 * Forwards only Disconnected connection states to the downstream collector and drops every other
 * state, so downstream reacts only to disconnections.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import com.juul.kable.State

class EnableAutoReconnectFilterCollector(
    private val downstream: FlowCollector<State>,
) : FlowCollector<State> {
        override suspend fun emit(value: State) {
            if (value !is State.Disconnected) return
            downstream.emit(value)
        }
    }
