/*
 * Passes otaDownCtrReport bytes through unchanged, logging each array as hex at debug level before
 * emitting it downstream.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.juul.tuulbox.logging.Log

/**
 *  OtaDownCtrReport 回调
 */
public class OtaDownCtrReportFlow(private val source: Flow<ByteArray>) : Flow<ByteArray> {

    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        source.collect { bytes ->
            Log.debug { OtaDownCtrReportReceivedLog(bytes)(it) }
            // The same array instance is forwarded, not a copy.
            collector.emit(bytes)
        }
    }
}
