/*
 * Formats the max-gear response log line from the gear config's toString. The metadata argument is
 * unused.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.GearConfig
import com.juul.tuulbox.logging.WriteMetadata

internal class SetMaxGearResponseLog(private val data: GearConfig) :
    (WriteMetadata) -> String {

    override fun invoke(message: WriteMetadata): String {
        return "Send maxGearData response:${data}"
    }
}
