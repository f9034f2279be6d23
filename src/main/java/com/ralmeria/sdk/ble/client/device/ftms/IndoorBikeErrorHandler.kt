package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger

/**
 * Catch handler: logs the cause at error level and emits nothing, so the flow completes.
 */
internal class IndoorBikeErrorHandler : suspend FlowCollector<ByteArray>.(Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ByteArray>, cause: Throwable) {
        Logger.error(e = cause, message = IndoorBikeNotReadyMessage)
    }
}
