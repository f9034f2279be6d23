package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal object PauseSportLog : (WriteMetadata) -> String {
    /**
     * Fixed text; the WriteMetadata argument is ignored.
     */
    override fun invoke(it: WriteMetadata) = "pauseSport"
}
