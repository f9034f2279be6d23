/*
 * Builds the log line for a failed AD value read; a null exception prints as null.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal class ReadAdValueErrorMessage(
    private val e: Exception?,
) : (WriteMetadata) -> String {
    override fun invoke(metadata: WriteMetadata): String {
        return "Send readADValue Error:$e"
    }
}
