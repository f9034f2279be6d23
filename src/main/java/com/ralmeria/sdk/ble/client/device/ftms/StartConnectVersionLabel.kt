/*
 * Log-message builder returning a fixed connect version string, ignoring the write metadata.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal class StartConnectVersionLabel : (WriteMetadata) -> String {
    override fun invoke(args: WriteMetadata): String {
        return "connect Ver:26-SNAPSHOT"
    }
}
