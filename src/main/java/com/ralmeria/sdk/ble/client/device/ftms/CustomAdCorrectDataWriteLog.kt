/*
 * Formats the log line for an AD correction write, embedding the data's string form; the metadata
 * is not read.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata
import unnamed.CustomADCorrectData

internal class CustomAdCorrectDataWriteLog(
    private val customADCorrectData: CustomADCorrectData
) : (WriteMetadata) -> String {
    override fun invoke(context: WriteMetadata) = "Send customADCorrectData write: $customADCorrectData"
}
