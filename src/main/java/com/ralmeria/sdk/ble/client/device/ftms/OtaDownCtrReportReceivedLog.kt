package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter
import unnamed.toHexString

internal class OtaDownCtrReportReceivedLog(private val bytes: ByteArray) : (PreferenceSetter) -> String {
    /**
     * Hex dump of the same bytes that OtaDownCtrReportFlow emits.
     */
    override fun invoke(it: PreferenceSetter) = "Receive otaDownCtrReport status: ${bytes.toHexString()}"
}
