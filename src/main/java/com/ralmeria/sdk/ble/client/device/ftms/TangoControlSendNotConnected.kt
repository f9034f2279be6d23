/*
 * Builds the log text for a control send rejected because the device is disconnected, embedding
 * the command's string form.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata
import unnamed.TangoControlData

internal class TangoControlSendNotConnected(private val control: TangoControlData) :
    (WriteMetadata) -> String {
    override fun invoke(context: WriteMetadata) = "Send control: $control failed, device is not connected"
}
