package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomSNSetData
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Formats the SN payload through its toString; the PreferenceSetter argument is unused.
 */
internal class FTMPBleSetSNValueWrite(private val customSNSetData: CustomSNSetData) :
    (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        return "Send customSNSetData write: $customSNSetData"
    }
}
