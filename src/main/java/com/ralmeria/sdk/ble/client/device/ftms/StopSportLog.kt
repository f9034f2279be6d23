package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.LogEntry

/**
 * This object holds no state. The message is fixed and the entry is ignored.
 */
object StopSportLog : (LogEntry) -> String {
    override fun invoke(it: LogEntry): String = "stopSport"
}
