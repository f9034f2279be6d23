package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomSNSetData
import com.juul.tuulbox.logging.WriteMetadata

/**
 * Formats the response data through its toString; the WriteMetadata argument is unused.
 */
internal class FTMPBleSetSNValueResponse(private val response: CustomSNSetData) :
    (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send customSNSetData response:$response"
    }
}
