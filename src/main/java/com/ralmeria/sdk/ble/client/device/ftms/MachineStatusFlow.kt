/*
 * Turns raw machine-status notification bytes into MachineStatus values: each upstream array is
 * hex-logged at debug level, then decoded and emitted in order.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.juul.tuulbox.logging.Log
import unnamed.MachineStatus
import unnamed.MachineStatusCodec

public class MachineStatusFlow(private val source: Flow<ByteArray>) : Flow<MachineStatus> {

    override suspend fun collect(collector: FlowCollector<MachineStatus>) {
        source.collect { bytes ->
            Log.debug { MachineStatusReceivedLog(bytes)(it) }
            // Any exception from decode propagates out of collect and ends this collection.
            val data = MachineStatusCodec.decode(bytes)
            collector.emit(data)
        }
    }
}
