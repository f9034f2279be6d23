package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

/**
 * Stateless; the WriteMetadata argument never affects the text.
 */
internal object MachineStatusNotReadyLog : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata) = "Machine status characteristic not ready"
}
