/*
 * Formats a send-failure message that embeds the exception through its toString and ignores
 * WriteMetadata.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal class FTMPBleSetSNValueError(private val e: Exception) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send setSNValue Error:$e"
    }
}
