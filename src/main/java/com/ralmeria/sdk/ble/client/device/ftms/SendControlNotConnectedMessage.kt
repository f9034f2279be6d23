package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.FitnessControlRequest as FitnessControl
import com.juul.tuulbox.logging.WriteMetadata

internal class SendControlNotConnectedMessage(
    private val control: FitnessControl,
) : (WriteMetadata) -> String {
    /**
     * The rejected command is identified only through FitnessControl's toString.
     */
    override fun invoke(metadata: WriteMetadata): String {
        return "Send control: $control failed, device is not connected"
    }
}
