package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogContext
import unnamed.TangoControlData as TangoControl

/**
 * Message is built only when the logger invokes it; context is unused.
 */
internal class TangoControlSendNotConnected(private val control: TangoControl) :
    (LogContext) -> String {
    override fun invoke(context: LogContext) = "Send control: $control failed, device is not connected"
}
