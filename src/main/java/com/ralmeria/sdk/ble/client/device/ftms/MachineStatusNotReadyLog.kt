package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.PreferenceSetter

/**
 * Stateless; the PreferenceSetter argument never affects the text.
 */
internal object MachineStatusNotReadyLog : (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter) = "Machine status characteristic not ready"
}
