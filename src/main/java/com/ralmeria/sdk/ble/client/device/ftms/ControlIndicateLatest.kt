/*
 * Forwards control-point observations to the given collector, mapped through
 * ControlIndicateMappedFlow, with observation errors sent to ControlIndicateErrorHandler.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import com.juul.kable.State
import unnamed.FitnessControlResponseData

internal suspend fun FTMPBle.controlIndicateLatest(collector: FlowCollector<FitnessControlResponseData>, state: State) {
    val flow = peripheral
        .observe(ftmsControlPointCharacteristic)
        .catch { with(ControlIndicateErrorHandler) { onErrorMessage(it) } }
    // emitAll suspends until the mapped flow completes.
    collector.emitAll(ControlIndicateMappedFlow(flow))
}
