/*
 * Builds a debug log line that shows the requested resistance level both truncated and raw, next
 * to the FTMPBle's lastValidResistanceLevel.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal class FTMPBleSetResistanceLevelDebug(private val targetLevel: Float, private val ble: FTMPBle) :
    (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        // toInt truncates toward zero, so 7.9 prints as 7; lastValidResistanceLevel is read each
        // time the message is built.
        return "9527 test 阻力 设置: ######################## targetLevel.toInt() = ${targetLevel.toInt()} ### targetLevel = ${targetLevel} ### lastSetResistanceLevel = ${ble.lastValidResistanceLevel}"
    }
}
