package com.ralmeria.sdk.ble.client.device.ftms

/**
 * Embeds the exception's toString, evaluated only when the message is logged.
 */
internal class SetAdValueError(
    private val e : Exception
) : (LogContext) -> String{
    override fun invoke(context: LogContext) = "Send setADValue Error:$e"
}
