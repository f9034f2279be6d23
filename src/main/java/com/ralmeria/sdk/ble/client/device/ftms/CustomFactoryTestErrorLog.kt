package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogEntry

/**
 * The text depends only on the captured exception. The log entry passed in is ignored.
 */
class CustomFactoryTestErrorLog(private val e: Exception) : (LogEntry) -> String {
    override fun invoke(it: LogEntry): String = "Send startCustomFactoryTest Error:${e}"
}
