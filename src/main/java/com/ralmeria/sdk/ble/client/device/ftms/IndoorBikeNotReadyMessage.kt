package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogMetadata

/**
 * Singleton error text used when indoor bike notifications fail.
 */
internal object IndoorBikeNotReadyMessage : (LogMetadata) -> String {
    override fun invoke(it: LogMetadata): String {
        return "Indoor Bike characteristic not ready"
    }
}
