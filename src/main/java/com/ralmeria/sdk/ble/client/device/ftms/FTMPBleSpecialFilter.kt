package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import com.juul.kable.State

// Passes on only values of the connected state.
class FTMPBleSpecialFilter<T : State>(val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other state is dropped silently, so downstream only sees Connected values.
        if (value !is State.Connected) return
        this.downstream.emit(value)
    }

}
