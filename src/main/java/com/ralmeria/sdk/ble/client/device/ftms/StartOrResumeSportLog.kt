package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.LogEntry

/**
 * This object holds no state. The message is a fixed label and the entry is ignored.
 */
object StartOrResumeSportLog : (LogEntry) -> String {
    override fun invoke(it: LogEntry): String = "startOrResumeSport"
}
