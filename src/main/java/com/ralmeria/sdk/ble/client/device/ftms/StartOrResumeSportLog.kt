/*
 * Fixed log message, ignoring the metadata argument, recorded for a start or resume sport action.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

object StartOrResumeSportLog : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String = "startOrResumeSport"
}
