/*
 * Formats the raw reply three ways: as a hex string, then the metadata's string form, then the
 * byte list as signed values, so 0xFF prints as -1.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata
import unnamed.toHexString

class LedFullDisplayOriginLog(
    private val bytes: ByteArray,
) : ((WriteMetadata) -> String?) {
    override fun invoke(it: WriteMetadata) =
        "setLedFullDisplay() origin data response: " + bytes.toHexString() + " ### " + it + " ### " + bytes.toList()
}
