/*
 * Singleton message builder that reports the customSNSetData characteristic as not ready and
 * ignores WriteMetadata.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal object FTMPBleSetSNValueInboundMessage : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "customSNSetData characteristic is not ready"
    }
}
