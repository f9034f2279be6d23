package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal object ReadAdValueTimeoutLog : (WriteMetadata) -> String {
    /**
     * Fixed message; the WriteMetadata argument is never read.
     */
    override fun invoke(it: WriteMetadata) = "Send readADValue before withTimeoutOrNull"
}
