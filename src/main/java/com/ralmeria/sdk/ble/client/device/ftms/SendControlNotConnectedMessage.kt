/*
 * Builds the log text for a control command that could not be sent because the device was not
 * connected.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.FitnessControlRequest
import com.juul.tuulbox.logging.WriteMetadata

internal class SendControlNotConnectedMessage(
    private val control: FitnessControlRequest,
) : (WriteMetadata) -> String {
    /**
     * The rejected command is identified only through FitnessControlRequest's toString.
     */
    override fun invoke(metadata: WriteMetadata): String {
        return "Send control: $control failed, device is not connected"
    }
}
