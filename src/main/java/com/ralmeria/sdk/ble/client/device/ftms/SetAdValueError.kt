package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogContext

/**
 * Embeds the exception's toString, evaluated only when the message is logged.
 */
internal class SetAdValueError(
    private val e : Exception
) : (LogContext) -> String{
    override fun invoke(context: LogContext) = "Send setADValue Error:$e"
}
