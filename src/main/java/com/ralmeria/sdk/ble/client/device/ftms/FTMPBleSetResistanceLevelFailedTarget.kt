/*
 * Formats a failure message from the target level alone and ignores the WriteMetadata argument.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal class FTMPBleSetResistanceLevelFailedTarget(private val targetLevel: Float) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Set level $targetLevel failed"
    }
}
