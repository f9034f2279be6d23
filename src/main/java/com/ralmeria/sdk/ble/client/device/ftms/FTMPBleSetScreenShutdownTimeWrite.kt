package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomScreenShutdownTimeSetData
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Formats the payload through its toString; the PreferenceSetter argument is unused, as in the
 * sibling builders.
 */
internal class FTMPBleSetScreenShutdownTimeWrite(private val customScreenShutdownTimeSetData: CustomScreenShutdownTimeSetData) :
    (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        return "Send setScreenShutdownTime write: $customScreenShutdownTimeSetData"
    }
}
