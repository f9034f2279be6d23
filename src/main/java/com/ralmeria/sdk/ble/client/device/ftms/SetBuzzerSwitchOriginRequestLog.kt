/*
 * Builds a log message that shows a buzzer setting as the request bytes it encodes to.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomBuzzerSetData
import unnamed.CustomBuzzerSetCodec
import com.juul.tuulbox.logging.WriteMetadata
import unnamed.toHexString

internal class SetBuzzerSwitchOriginRequestLog(private val customBuzzerSetData: CustomBuzzerSetData) :
    (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        // The setting is encoded here with CustomBuzzerSetCodec, the same codec
        // SetBuzzerSwitchWriteCall uses, and printed as hex.
        return "setBuzzerSwitch() origin data request: ${
            CustomBuzzerSetCodec.encode(customBuzzerSetData).toHexString()
        }"
    }
}
