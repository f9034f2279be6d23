/*
 * Sends the collector training statuses from notifications, mapped by TrainingStatusMappedFlow,
 * and from mutableTrainingStatus.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import com.juul.kable.State
import com.ralmeria.sdk.ble.profile.ftms.TrainingStatus

internal suspend fun FTMPBle.trainingStatusLatest(collector: FlowCollector<TrainingStatus?>, state: State) {
    // Observation errors go to a new TrainingStatusErrorHandler given only the exception.
    val flow = peripheral
        .observe(ftmsTrainingStatusCharacteristic)
        .catch { TrainingStatusErrorHandler()(it) }
    // Notified and locally set training statuses are merged into one stream.
    val orchResult = flowOf(
        TrainingStatusMappedFlow(flow),
        mutableTrainingStatus
    ).flattenMerge(2)
    // flattenMerge(2) runs both sources together; this returns only once both finish.
    collector.emitAll(orchResult)
}
