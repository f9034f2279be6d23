package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomSNSetData
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Formats the response data through its toString; the PreferenceSetter argument is unused.
 */
internal class FTMPBleSetSNValueResponse(private val response: CustomSNSetData) :
    (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        return "Send customSNSetData response:$response"
    }
}
