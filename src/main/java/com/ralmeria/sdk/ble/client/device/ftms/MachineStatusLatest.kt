/*
 * Forwards machine-status observations to the collector through MachineStatusFlow.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import com.juul.kable.State
import unnamed.MachineStatus

internal suspend fun FTMPBle.machineStatusLatest(collector: FlowCollector<MachineStatus>, state: State) {
    // Observation errors go to MachineStatusErrorHandler along with the catch block's collector.
    val flow = peripheral
        .observe(ftmsStatusCharacteristic)
        .catch { MachineStatusErrorHandler(this, it) }
    collector.emitAll(MachineStatusFlow(flow))
}
