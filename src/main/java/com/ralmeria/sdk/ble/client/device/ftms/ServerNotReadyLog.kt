/*
 * Log message that embeds the captured throwable's string form; the metadata is not used.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal class ServerNotReadyLog(private val e: Throwable) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata) = "The server may not ready, Error:$e"
}
