package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogMetadata

/**
 * Singleton warning text used when the inbound characteristic flow fails.
 */
internal object BuzzerWirelessNotReadyMessage : (LogMetadata) -> String {
    override fun invoke(it: LogMetadata): String {
        return "BuzzerWirelessCharging characteristic is not ready"
    }
}
