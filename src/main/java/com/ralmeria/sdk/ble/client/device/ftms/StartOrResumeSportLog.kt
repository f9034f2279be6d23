package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogEntry

/**
 * This object holds no state. The message is a fixed label and the entry is ignored.
 */
object StartOrResumeSportLog : (LogEntry) -> String {
    override fun invoke(it: LogEntry): String = "startOrResumeSport"
}
