package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Builds text from the level alone; the PreferenceSetter argument is unused.
 */
internal class FTMPBleSetResistanceLevelFailedLevel(private val level: Float) : (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        return "Set level $level failed"
    }
}
