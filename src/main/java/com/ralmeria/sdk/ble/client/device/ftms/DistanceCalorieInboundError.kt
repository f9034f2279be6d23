package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import com.juul.tuulbox.logging.Log

/**
 * Error handler for the distance/calorie inbound flow; logs that the characteristic is not ready.
 */
class DistanceCalorieInboundError internal constructor() : suspend (FlowCollector<ByteArray>, Throwable) -> Unit {
    /**
     * Every throwable is logged as "not ready"; nothing is emitted and nothing is rethrown.
     */
    override suspend fun invoke(collector: FlowCollector<ByteArray>, e: Throwable) {
        Log.warn { DistanceCalorieNotReadyLog(it) }
    }
}
