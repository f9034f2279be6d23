/*
 * Logs each raw fault-code report at debug level as hex, decodes it with FaultCodeCodec and
 * forwards the result downstream, one value per packet.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import com.juul.tuulbox.logging.Log
import unnamed.FaultCode
import unnamed.FaultCodeCodec

class FaultCodeMapCollector(
    private val downstream: FlowCollector<FaultCode>,
) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            Log.debug { FaultCodeReceiveLog(value)(it) }
            val data = FaultCodeCodec.decode(value)
            downstream.emit(data)
        }
    }
