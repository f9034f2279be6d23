package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogContext

/**
 * Singleton, because the text is fixed and the context argument is ignored.
 */
internal object ControlIndicateNotReadyLog : (LogContext) -> String {
    override fun invoke(it: LogContext): String {
        return "Control characteristic not ready"
    }
}
