/*
 * Supplies a fixed log message, used by FaultCodeReportErrorHandler when the fault code
 * characteristic flow raises an error.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal object FaultCodeReportNotReadyLog : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "faultCodeReport characteristic not ready"
    }
}
