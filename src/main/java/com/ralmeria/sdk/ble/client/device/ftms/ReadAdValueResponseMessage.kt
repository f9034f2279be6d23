package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomReadADData as CustomReadAdData
import com.juul.tuulbox.logging.WriteMetadata

internal class ReadAdValueResponseMessage(
    private val data: CustomReadAdData,
) : (WriteMetadata) -> String {
    /**
     * The metadata argument is ignored; output comes from data's toString.
     */
    override fun invoke(metadata: WriteMetadata): String {
        return "Send readADValue response:$data"
    }
}
