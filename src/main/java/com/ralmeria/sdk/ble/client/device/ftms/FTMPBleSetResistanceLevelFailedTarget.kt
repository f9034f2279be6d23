package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Gives the same wording as the level variant, built from the target level.
 */
internal class FTMPBleSetResistanceLevelFailedTarget(private val targetLevel: Float) : (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        return "Set level $targetLevel failed"
    }
}
