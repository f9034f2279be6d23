package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Fixed text for a buzzer switch send that got no usable reply.
 */
internal object BuzzerSwitchFailedLog : (PreferenceSetter) -> String {

    override fun invoke(message: PreferenceSetter): String =
        "Send setBuzzerSwitch failed"
}
