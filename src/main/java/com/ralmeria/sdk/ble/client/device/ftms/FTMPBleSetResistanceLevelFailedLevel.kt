package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

/**
 * Builds text from the level alone; the WriteMetadata argument is unused.
 */
internal class FTMPBleSetResistanceLevelFailedLevel(private val level: Float) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Set level $level failed"
    }
}
