/*
 * Singleton message builder that returns fixed failure text whatever WriteMetadata is passed.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal object FTMPBleSetSNValueFailed : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send customSNSetData failed"
    }
}
