package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogEntry

/**
 * The text depends only on the captured throwable. The log entry passed in is unused.
 */
class StopConnectErrorLog(private val e: Throwable) : (LogEntry) -> String {
    override fun invoke(it: LogEntry): String = "Ble stopConnect() : $e"
}
