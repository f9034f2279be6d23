/*
 * Builds an LED full-display error message by appending the held exception's string form, and
 * ignores the metadata argument.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

class LedFullDisplayErrorLog(
    private val e: Exception,
) : ((WriteMetadata) -> String?) {
    override fun invoke(it: WriteMetadata) = "Send setLedFullDisplay Error: " + e
}
