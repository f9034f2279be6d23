/*
 * Wraps a suspend lambda as a FlowCollector that forwards each training status, including null,
 * unchanged.
 */
package com.caldavan.tango.ui.bluetooth

import com.ralmeria.sdk.ble.profile.ftms.TrainingStatus
import kotlinx.coroutines.flow.FlowCollector

class TrainingStatusCollector(
    private val block : suspend (trainingStatus: TrainingStatus?) -> Unit,
) : FlowCollector<TrainingStatus?> {
    override suspend fun emit(step: TrainingStatus?) {
        block(step)
    }
}
