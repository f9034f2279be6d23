/*
 * Forwards raw byte arrays from the lower-control firmware upgrade characteristic to the collector
 * through OtaDownCtrReportFlow.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import com.juul.kable.State

internal suspend fun FTMPBle.otaDownCtrReportLatest(collector: FlowCollector<ByteArray>, state: State) {
    val flow = peripheral
        .observe(tangoLowerControlFwUpgradeCharacteristic)
        .catch { OtaDownCtrReportErrorHandler(this, it) }
    // Suspends until the flow completes or fails.
    collector.emitAll(OtaDownCtrReportFlow(flow))
}
