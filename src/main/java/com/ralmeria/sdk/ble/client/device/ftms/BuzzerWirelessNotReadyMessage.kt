/*
 * Supplies the fixed warning text that BuzzerWirelessInboundErrorHandler logs when the buzzer
 * wireless inbound flow fails.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal object BuzzerWirelessNotReadyMessage : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "BuzzerWirelessCharging characteristic is not ready"
    }
}
