/*
 * Builds a log message saying that sending the given buzzer setting failed because the device is
 * not connected, and includes its toString output.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomBuzzerSetData
import com.juul.tuulbox.logging.WriteMetadata

internal class SetBuzzerSwitchFailedLog(private val customBuzzerSetData: CustomBuzzerSetData) :
    (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send setBuzzerSwitch: $customBuzzerSetData failed, device is not connected"
    }
}
