/*
 * Adapts a collector of TrainingStatus so that it can receive raw bytes. It logs each packet, then
 * decodes it and passes the result downstream.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.ralmeria.sdk.ble.profile.ftms.TrainingStatus
import kotlinx.coroutines.flow.FlowCollector
import com.juul.tuulbox.logging.Log
import unnamed.TrainingStatusCodec

class TrainingStatusMapCollector(private val collector: FlowCollector<TrainingStatus>) : FlowCollector<ByteArray> {
    override suspend fun emit(value: ByteArray) {
        // Logging comes before decoding, so a packet that fails to decode is still recorded in
        // hex.
        Log.info(message = TrainingStatusReceivedLog(value))
        collector.emit(TrainingStatusCodec.decode(value))
    }
}
