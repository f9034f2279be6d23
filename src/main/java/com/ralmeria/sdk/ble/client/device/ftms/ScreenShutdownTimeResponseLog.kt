package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomScreenShutdownTimeSetData
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

internal class ScreenShutdownTimeResponseLog(
    val data: CustomScreenShutdownTimeSetData,
) : (PreferenceSetter) -> String {
    /**
     * Message shows the data passed in, not the bytes received back.
     */
    override fun invoke(it: PreferenceSetter): String {
        val res = "Send setScreenShutdownTime response:$data"
        return res
    }
}
