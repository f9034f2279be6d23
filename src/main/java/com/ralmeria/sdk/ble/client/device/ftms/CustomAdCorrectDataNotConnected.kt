/*
 * Builds the log text for an AD correction send that failed because the device is disconnected,
 * embedding the data's string form.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata
import unnamed.CustomADCorrectData

internal class CustomAdCorrectDataNotConnected(private val customADCorrectData: CustomADCorrectData) :
    (WriteMetadata) -> String {
    override fun invoke(context: WriteMetadata) =
        "Send customADCorrectData: $customADCorrectData failed, device is not connected"
}
