/*
 * A message builder that gives one fixed text for a failed setScreenShutdownTime send and ignores
 * the metadata.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal object ScreenShutdownTimeFailedLog : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send setScreenShutdownTime failed"
    }
}
