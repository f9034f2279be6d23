/*
 * Fixed log text for a failed max-gear send. The metadata is not used.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal object SetMaxGearFailedLog : (WriteMetadata) -> String {

    override fun invoke(message: WriteMetadata): String = "Send maxGearData failed"
}
