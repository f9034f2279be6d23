package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import com.juul.tuulbox.logging.Log

// Handles a failure of the inbound flow by logging a warning.
internal suspend fun FlowCollector<ByteArray>.wirelessChargingInboundError(e: Throwable): Unit {
    // Emits nothing, so collectors receive no value for this failure.
    Log.warn(throwable = e, message = WirelessChargingNotReadyLog)
}
