package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomReadADData
import com.juul.tuulbox.logging.WriteMetadata

internal class ReadAdValueResponseMessage(
    private val data: CustomReadADData,
) : (WriteMetadata) -> String {
    /**
     * The metadata argument is ignored; output comes from data's toString.
     */
    override fun invoke(metadata: WriteMetadata): String {
        return "Send readADValue response:$data"
    }
}
