package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

/**
 * Stateless object; the WriteMetadata argument is never read.
 */
internal object OtaDownCtrReportNotReadyLog : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata) = "otaDownCtrReport characteristic not ready"
}
