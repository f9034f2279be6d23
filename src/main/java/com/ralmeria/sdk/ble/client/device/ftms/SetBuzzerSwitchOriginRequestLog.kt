package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomBuzzerSetData
import unnamed.CustomBuzzerSetCodec as CustomBuzzerSetDataCodec
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter
import unnamed.toHexString

internal class SetBuzzerSwitchOriginRequestLog(private val customBuzzerSetData: CustomBuzzerSetData) :
    (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        // Re-encodes with the same codec the write uses, so the logged hex mirrors the exact
        // payload sent.
        return "setBuzzerSwitch() origin data request: ${
            CustomBuzzerSetDataCodec.encode(customBuzzerSetData).toHexString()
        }"
    }
}
