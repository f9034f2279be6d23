/*
 * Forwards indoor bike data observations to the collector through IndoorBikeDataFlow, which also
 * gets this FTMPBle.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import com.juul.kable.State
import unnamed.IndoorBikeDataBean

internal suspend fun FTMPBle.indoorBikeDataLatest(collector: FlowCollector<IndoorBikeDataBean?>, state: State) {
    // A fresh IndoorBikeErrorHandler is created for each caught error and given the catch block's
    // collector and the exception.
    val flow = peripheral
        .observe(ftmsIndoorBikeDataCharacteristic)
        .catch { IndoorBikeErrorHandler()(this, it) }
    collector.emitAll(IndoorBikeDataFlow(flow, this))
}
