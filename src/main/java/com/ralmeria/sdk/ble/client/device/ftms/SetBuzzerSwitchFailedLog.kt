package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomBuzzerSetData
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Message for a buzzer change skipped because the device is disconnected; the argument is unused.
 */
internal class SetBuzzerSwitchFailedLog(private val customBuzzerSetData: CustomBuzzerSetData) :
    (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        return "Send setBuzzerSwitch: $customBuzzerSetData failed, device is not connected"
    }
}
