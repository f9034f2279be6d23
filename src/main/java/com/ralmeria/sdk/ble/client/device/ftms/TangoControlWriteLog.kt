/*
 * Formats the log line for a Tango control write, embedding the command's string form; metadata is
 * unused.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata
import unnamed.TangoControlData

internal class TangoControlWriteLog(
    private val control: TangoControlData
) : (WriteMetadata) -> String {
    override fun invoke(context: WriteMetadata) = "Send control write: $control"
}
