/*
 * Log message builder that returns fixed empty-service text and ignores its metadata.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal object InitDataEmptyServiceLog : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata) = "The service is empty."
}
