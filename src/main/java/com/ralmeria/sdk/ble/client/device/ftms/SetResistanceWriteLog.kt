/*
 * Formats the log line written before a resistance send, using the data's toString. The metadata
 * is ignored.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomResistanceData
import com.juul.tuulbox.logging.WriteMetadata

internal class SetResistanceWriteLog(private val resistanceData: CustomResistanceData) :
    (WriteMetadata) -> String {

    override fun invoke(message: WriteMetadata): String {
        return "Send resistanceData write: $resistanceData"
    }
}
