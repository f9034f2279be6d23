package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogContext

/**
 * timeMillis is printed as given, in milliseconds, with no unit conversion.
 */
internal class AutoReconnectWaitLog(private val timeMillis: Long) : (LogContext) -> String {
    override fun invoke(it: LogContext): String {
        return "Waiting $timeMillis ms to reconnect..."
    }
}
