package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogEntry

/**
 * This object holds no state. The message is fixed and the entry is ignored.
 */
object StopSportLog : (LogEntry) -> String {
    override fun invoke(it: LogEntry): String = "stopSport"
}
