/*
 * Debug message for a received otaDownCtrReport payload; the hex text is built only when invoke
 * runs.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata
import unnamed.toHexString

internal class OtaDownCtrReportReceivedLog(private val bytes: ByteArray) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata) = "Receive otaDownCtrReport status: ${bytes.toHexString()}"
}
