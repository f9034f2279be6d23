/*
 * A stateless message builder that returns one fixed not-ready text to the logger, whatever
 * metadata it receives.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal object ScreenShutdownTimeNotReadyLog : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "BuzzerWirelessCharging characteristic is not ready"
    }
}
