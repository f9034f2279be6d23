/*
 * Log-message builder that ignores write metadata and embeds the failed connection's throwable
 * text.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal class ConnectFailedLabel(
    private val e: Throwable,
) : (WriteMetadata) -> String {
    override fun invoke(args: WriteMetadata): String {
        return "Ble Connection attempt failed : $e"
    }
}
