package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.FitnessControlRequest as FitnessControl
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

internal class SendControlNotConnectedMessage(
    private val control: FitnessControl,
) : (PreferenceSetter) -> String {
    /**
     * The rejected command is identified only through FitnessControl's toString.
     */
    override fun invoke(preference: PreferenceSetter): String {
        return "Send control: $control failed, device is not connected"
    }
}
