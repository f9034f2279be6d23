/*
 * Formats the buzzer-switch response log line from the data's toString. The metadata argument goes
 * unused.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomBuzzerSetData
import com.juul.tuulbox.logging.WriteMetadata

internal class BuzzerSwitchResponseLog(private val data: CustomBuzzerSetData) :
    (WriteMetadata) -> String {

    override fun invoke(message: WriteMetadata): String {
        return "Send setBuzzerSwitch response:${data}"
    }
}
