/*
 * Builds the setScreenShutdownTime response log text, with the data's string form placed right
 * after the colon and no space; the metadata is ignored.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomScreenShutdownTimeSetData
import com.juul.tuulbox.logging.WriteMetadata

internal class ScreenShutdownTimeResponseLog(
    val data: CustomScreenShutdownTimeSetData,
) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send setScreenShutdownTime response:$data"
    }
}
