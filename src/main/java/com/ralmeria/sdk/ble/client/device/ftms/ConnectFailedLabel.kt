package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogContext

internal class ConnectFailedLabel(
    private val e: Throwable,
) : (LogContext) -> String {
    override fun invoke(args: LogContext): String {
        // The throwable appears through its toString, without its stack trace.
        return "Ble Connection attempt failed : $e"
    }
}
