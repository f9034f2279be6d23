package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomBuzzerSetData
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Log message for a buzzer switch reply; the given message argument is ignored.
 */
internal class BuzzerSwitchResponseLog(private val data: CustomBuzzerSetData) :
    (PreferenceSetter) -> String {

    override fun invoke(message: PreferenceSetter): String {
        return "Send setBuzzerSwitch response:${data}"
    }
}
