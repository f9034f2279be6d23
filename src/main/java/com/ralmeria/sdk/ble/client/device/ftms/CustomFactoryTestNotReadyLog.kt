package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogEntry

/**
 * This object holds no state, so the same instance is reused for every warning.
 */
object CustomFactoryTestNotReadyLog : (LogEntry) -> String {
    override fun invoke(it: LogEntry): String = "customFactoryTestData characteristic is not ready"
}
