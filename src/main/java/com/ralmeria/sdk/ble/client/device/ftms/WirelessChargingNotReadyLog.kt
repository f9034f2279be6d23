/*
 * A stateless message builder that returns the fixed not-ready text; wirelessChargingInboundError
 * logs it, with the throwable, when the inbound flow fails.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal object WirelessChargingNotReadyLog : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "BuzzerWirelessCharging characteristic is not ready"
    }
}
