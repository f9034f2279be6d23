/*
 * Sends the level to ftmpBle as a float, so 5 becomes 5.0f, and skips it when ftmpBle is null.
 */
package com.caldavan.tango.ui.bluetooth

internal suspend fun updateResistanceLevel(level: Int) {
    FTMPManager.ftmpBle?.setResistanceLevel(level.toFloat())
}
