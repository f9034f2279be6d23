/*
 * Formats the log line for an AD correction response by putting the held data's string form after
 * a fixed prefix.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata
import unnamed.CustomADCorrectData

internal class CustomAdCorrectDataResponseLog(
    private val data: CustomADCorrectData
) : (WriteMetadata) -> String {

    override fun invoke(context: WriteMetadata) = "Send customADCorrectData response:$data"
}
