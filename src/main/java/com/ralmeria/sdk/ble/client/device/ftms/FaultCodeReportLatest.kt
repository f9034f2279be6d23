package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import com.juul.kable.State as BleState

internal suspend fun FTMPBle.faultCodeReportLatest(collector: FlowCollector<BleState>, state: BleState) {
    // Placing catch ahead of the mapping limits it to observation errors; mapping or collector
    // errors still propagate.
    val flow = peripheral
        .observe(tangoFaultCodeReportCharacteristic)
        .catch(faultCodeReportErrorHandler())
    collector.emitAll(faultCodeReportMap(flow))
}
