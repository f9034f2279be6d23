/*
 * Logs the requested resistance level next to the level stored in resistanceData. The IntRef is
 * read only when the message is built, so a change made after construction shows up.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlin.jvm.internal.Ref
import unnamed.CustomResistanceData
import com.juul.tuulbox.logging.WriteMetadata

internal class SetResistanceLevelLog(
    private val resistanceLevel: Ref.IntRef,
    private val resistanceData: CustomResistanceData
) : (WriteMetadata) -> String {

    override fun invoke(message: WriteMetadata): String {
        return "Send resistanceData inputLevel : ${resistanceLevel.element} ### finalLevel:${resistanceData.resistance}"
    }
}
