package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomResistanceData
import com.juul.tuulbox.logging.WriteMetadata

/**
 * Builds the message only when it is invoked. The WriteMetadata argument is ignored.
 */
internal class SendResistanceDataResponseLog(private val data: CustomResistanceData) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send resistanceData response:$data"
    }
}
