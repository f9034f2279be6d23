/*
 * Builds a message that embeds the held LED full-display data's string form and reports that the
 * send failed because the device is not connected.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomLedFullDisplayData
import com.juul.tuulbox.logging.WriteMetadata

class LedFullDisplayNotConnectedLog(
    private val customLedFullDisplayData: CustomLedFullDisplayData,
) : ((WriteMetadata) -> String?) {
    override fun invoke(it: WriteMetadata) =
        "Send setLedFullDisplay: $customLedFullDisplayData failed, device is not connected"
}
