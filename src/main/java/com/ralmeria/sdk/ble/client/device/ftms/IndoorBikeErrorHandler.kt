package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import com.juul.tuulbox.logging.Log as Logger

/**
 * Catch handler: logs the cause at error level and emits nothing, so the flow completes.
 */
internal class IndoorBikeErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<ByteArray>, cause: Throwable) {
        Logger.error(throwable = cause, message = IndoorBikeNotReadyMessage)
    }
}
