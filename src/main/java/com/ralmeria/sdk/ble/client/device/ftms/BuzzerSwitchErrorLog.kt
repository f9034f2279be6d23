/*
 * Builds an error log line that embeds the caught exception's string form. The write metadata is
 * ignored.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal class BuzzerSwitchErrorLog(private val e: Exception) : (WriteMetadata) -> String {

    override fun invoke(message: WriteMetadata): String =
        "Send setBuzzerSwitch Error: $e"
}
