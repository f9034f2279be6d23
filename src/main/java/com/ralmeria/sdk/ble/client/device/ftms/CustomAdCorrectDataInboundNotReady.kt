package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogContext

/**
 * The message has no state, so one shared object serves every caller.
 */
internal object CustomAdCorrectDataInboundNotReady : (LogContext) -> String {
    override fun invoke(context: LogContext) = "customADCorrectData characteristic is not ready"
}
