/*
 * Builds a reconnect-delay log message from the stored millisecond count; the passed metadata is
 * not read.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal class AutoReconnectWaitLog(private val timeMillis: Long) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Waiting $timeMillis ms to reconnect..."
    }
}
