/*
 * Builds a log message for a stopConnect failure, including the captured throwable's string form.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

class StopConnectErrorLog(private val e: Throwable) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String = "Ble stopConnect() : $e"
}
