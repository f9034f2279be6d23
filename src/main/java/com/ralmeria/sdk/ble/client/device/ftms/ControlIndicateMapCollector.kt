/*
 * Each control indication is logged at info level as hex, decoded into a response and forwarded
 * downstream, one value per packet.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import com.juul.tuulbox.logging.Log
import unnamed.FitnessControlResponseData
import unnamed.FitnessControlResponseCodec

class ControlIndicateMapCollector(
    private val downstream: FlowCollector<FitnessControlResponseData>,
) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            Log.info { ControlIndicateReceiveLog(value)(it) }
            // If decode throws, the exception leaves emit and propagates out of the upstream
            // collect, so nothing is forwarded for that packet.
            val data = FitnessControlResponseCodec.decode(value)
            downstream.emit(data)
        }
    }
