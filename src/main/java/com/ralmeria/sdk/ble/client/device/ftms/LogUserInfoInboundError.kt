/*
 * Same handling for the user info inbound flow: a fixed warning, no emission and no rethrow.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import com.juul.tuulbox.logging.Log

@Suppress("UNUSED_PARAMETER")
internal suspend fun logUserInfoInboundError(collector: FlowCollector<ByteArray>, e: Throwable) {
    Log.warn { "userInfo characteristic is not ready" }
}
