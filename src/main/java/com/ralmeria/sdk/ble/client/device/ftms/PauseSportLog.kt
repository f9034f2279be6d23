package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

internal object PauseSportLog : (PreferenceSetter) -> String {
    /**
     * Fixed text; the PreferenceSetter argument is ignored.
     */
    override fun invoke(it: PreferenceSetter) = "pauseSport"
}
