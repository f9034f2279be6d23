/*
 * Builds a log message from the captured exception's toString; the WriteMetadata argument is
 * ignored.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal class SendSetCustomResistanceErrorLog(private val e: Exception): (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String = "Send setCustomResistance Error:$e"
}
