package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomSNSetData
import com.juul.tuulbox.logging.WriteMetadata

/**
 * Formats the SN payload through its toString; the WriteMetadata argument is unused.
 */
internal class FTMPBleSetSNValueWrite(private val customSNSetData: CustomSNSetData) :
    (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send customSNSetData write: $customSNSetData"
    }
}
