/*
 * Supplies a fixed log message, used by ControlIndicateErrorHandler when the control
 * characteristic flow raises an error.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal object ControlIndicateNotReadyLog : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Control characteristic not ready"
    }
}
