package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Stateless; the PreferenceSetter argument never affects the text.
 */
internal object MachineStatusNotReadyLog : (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter) = "Machine status characteristic not ready"
}
