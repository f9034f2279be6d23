/*
 * Builds an LED full-display write message from the held data's string form, and ignores the
 * metadata argument.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomLedFullDisplayData
import com.juul.tuulbox.logging.WriteMetadata

class LedFullDisplayWriteLog(
    private val customLedFullDisplayData: CustomLedFullDisplayData,
) : ((WriteMetadata) -> String?) {
    override fun invoke(it: WriteMetadata) = "Send setLedFullDisplay write: " + customLedFullDisplayData
}
