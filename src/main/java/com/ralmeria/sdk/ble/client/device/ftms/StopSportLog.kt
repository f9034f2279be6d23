/*
 * Fixed log message, ignoring the metadata argument, recorded for a stop sport action.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

object StopSportLog : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String = "stopSport"
}
