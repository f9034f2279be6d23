/*
 * Builds a not-connected failure message that embeds the CustomSNSetData through its toString and
 * ignores the WriteMetadata argument.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomSNSetData
import com.juul.tuulbox.logging.WriteMetadata

internal class FTMPBleSetSNValueNotConnected(private val customSNSetData: CustomSNSetData) :
    (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Send customSNSetData: $customSNSetData failed, device is not connected"
    }
}
