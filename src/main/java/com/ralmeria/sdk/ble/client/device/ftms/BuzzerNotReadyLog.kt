/*
 * Log message builder that ignores its metadata and always returns a fixed warning that the buzzer
 * wireless-charging characteristic is not ready.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal object BuzzerNotReadyLog : (WriteMetadata) -> String {

    override fun invoke(message: WriteMetadata): String =
        "BuzzerWirelessCharging characteristic is not ready"
}
