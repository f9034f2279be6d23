package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogContext

/**
 * Stateless singleton; the message never changes and ignores its context.
 */
internal object FaultCodeReportNotReadyLog : (LogContext) -> String {
    override fun invoke(it: LogContext): String {
        return "faultCodeReport characteristic not ready"
    }
}
