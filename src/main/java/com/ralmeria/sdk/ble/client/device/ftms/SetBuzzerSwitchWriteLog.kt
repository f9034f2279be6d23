/*
 * Builds a log message that records a buzzer-setting write, using the data's toString output; the
 * metadata does not change the text.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomBuzzerSetData
import com.juul.tuulbox.logging.WriteMetadata

internal class SetBuzzerSwitchWriteLog(private val customBuzzerSetData: CustomBuzzerSetData) :
    (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send setBuzzerSwitch write: $customBuzzerSetData"
    }
}
