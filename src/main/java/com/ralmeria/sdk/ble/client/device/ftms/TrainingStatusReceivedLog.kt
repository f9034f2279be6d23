package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogEntry
import unnamed.toHexString

/**
 * The raw bytes are logged as hex, so a payload can be inspected even when it decodes badly.
 */
class TrainingStatusReceivedLog(private val data: ByteArray) : (LogEntry) -> String {
    override fun invoke(it: LogEntry): String = "Receive training status: ${data.toHexString()}"
}
