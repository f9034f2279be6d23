package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Stateless object; the PreferenceSetter argument is never read.
 */
internal object OtaDownCtrReportNotReadyLog : (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter) = "otaDownCtrReport characteristic not ready"
}
