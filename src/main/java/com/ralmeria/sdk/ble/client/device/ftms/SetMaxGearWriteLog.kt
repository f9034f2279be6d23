/*
 * Formats the log line written before a max-gear send, using the config's toString. The metadata
 * is ignored.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.GearConfig
import com.juul.tuulbox.logging.WriteMetadata

internal class SetMaxGearWriteLog(private val maxGearData: GearConfig) :
    (WriteMetadata) -> String {

    override fun invoke(message: WriteMetadata): String {
        return "Send maxGearData write: $maxGearData"
    }
}
