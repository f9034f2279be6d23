package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import com.juul.tuulbox.logging.Log
import unnamed.FitnessControlResponseData as ControlResponse
import unnamed.FitnessControlResponseCodec as ControlResponseCodec

class ControlIndicateMapCollector(
    private val downstream: FlowCollector<ControlResponse>,
) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            Log.info { ControlIndicateReceiveLog(value)(it) }
            // Logged before decoding, so a payload that makes decode throw still appears in the
            // log.
            val data = ControlResponseCodec.decode(value)
            downstream.emit(data)
        }
    }
