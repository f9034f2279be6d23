/*
 * Builds a not-connected failure message that embeds the screen-shutdown payload through its
 * toString; the WriteMetadata argument is not read.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomScreenShutdownTimeSetData
import com.juul.tuulbox.logging.WriteMetadata

internal class FTMPBleSetScreenShutdownTimeNotConnected(private val customScreenShutdownTimeSetData: CustomScreenShutdownTimeSetData) :
    (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send setScreenShutdownTime: $customScreenShutdownTimeSetData failed, device is not connected"
    }
}
