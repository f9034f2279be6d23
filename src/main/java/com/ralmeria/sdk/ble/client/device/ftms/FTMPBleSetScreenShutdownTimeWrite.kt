package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomScreenShutdownTimeSetData
import com.juul.tuulbox.logging.WriteMetadata

/**
 * Formats the payload through its toString; the WriteMetadata argument is unused, as in the
 * sibling builders.
 */
internal class FTMPBleSetScreenShutdownTimeWrite(private val customScreenShutdownTimeSetData: CustomScreenShutdownTimeSetData) :
    (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send setScreenShutdownTime write: $customScreenShutdownTimeSetData"
    }
}
