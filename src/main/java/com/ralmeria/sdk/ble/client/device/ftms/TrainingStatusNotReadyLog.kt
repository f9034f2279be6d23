package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogEntry

/**
 * This object holds no state, so one shared instance serves every error log.
 */
object TrainingStatusNotReadyLog : (LogEntry) -> String {
    override fun invoke(it: LogEntry): String = "Training status characteristic not ready"
}
