package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import com.juul.tuulbox.logging.Log as Logger

internal object OtaDownCtrReportErrorHandler : suspend FlowCollector<ByteArray>.(cause: Throwable) ->
    Unit {
    /**
     * Logs the cause and emits nothing to the collector.
     */
    override suspend fun invoke(collector: FlowCollector<ByteArray>, e: Throwable) {
        Logger.error(e) { OtaDownCtrReportNotReadyLog(it) }
    }
}
