package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata
import unnamed.CustomADCorrectData as CustomAdCorrectData

/**
 * Formats through the data's toString when logged; the log context is ignored.
 */
internal class CustomAdCorrectDataWriteLog(
    private val customADCorrectData: CustomAdCorrectData
) : (WriteMetadata) -> String {
    override fun invoke(context: WriteMetadata) = "Send customADCorrectData write: $customADCorrectData"
}
