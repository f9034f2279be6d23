/*
 * Decodes raw indoor bike notifications into beans, rescales any resistance level to the target
 * scale through the FTMPBle conversion, and forwards the result downstream.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import unnamed.IndoorBikeDataBean
import unnamed.IndoorBikeDataCodec
import com.juul.tuulbox.logging.Log

class IndoorBikeDataMapCollector<T>(
    private val collector: FlowCollector<IndoorBikeDataBean?>,
    private val ble: FTMPBle
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if the upstream emits anything other than a
        // ByteArray.
        val data = value as ByteArray
        Log.debug(message = IndoorBikeReceivedMessage(data))
        val bean = IndoorBikeDataCodec.decode(data)
        bean?.apply {
            resistanceLevel?.let {
                val resLevel = it.toInt()
                // Example: a raw level of 150 goes to convertToTargetResLevel as 150 in percent
                // mode, otherwise as 15 (150 * 0.1).
                if (ble.isUsePercentResLevel) {
                    resistanceLevel = ble.convertToTargetResLevel(resLevel)
                } else {
                    // Raw level is scaled by 0.1 before conversion.
                    resistanceLevel = ble.convertToTargetResLevel((resLevel * 0.1f).toInt())
                }
            }
        }
        // A null bean is still emitted, so downstream collectors must handle null.
        collector.emit(bean)
    }
}
