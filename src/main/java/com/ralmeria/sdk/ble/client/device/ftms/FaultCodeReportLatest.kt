/*
 * Forwards fault-code report observations to the collector, mapped through FaultCodeMappedFlow;
 * errors from observing go to FaultCodeReportErrorHandler.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import com.juul.kable.State
import unnamed.FaultCode

internal suspend fun FTMPBle.faultCodeReportLatest(collector: FlowCollector<FaultCode>, state: State) {
    val flow = peripheral
        .observe(tangoFaultCodeReportCharacteristic)
        .catch { with(FaultCodeReportErrorHandler) { onErrorMessage(it) } }
    // catch sits upstream of the mapping, so exceptions thrown in FaultCodeMappedFlow still
    // propagate.
    collector.emitAll(FaultCodeMappedFlow(flow))
}
