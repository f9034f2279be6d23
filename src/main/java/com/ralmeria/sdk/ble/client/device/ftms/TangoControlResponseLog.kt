/*
 * Formats the log line for a Tango control response using the held response data's string form.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata
import unnamed.TangoControlResponseData

internal class TangoControlResponseLog(
    private val data: TangoControlResponseData
) : (WriteMetadata) -> String {

    override fun invoke(context: WriteMetadata) = "Send control response:$data"
}
