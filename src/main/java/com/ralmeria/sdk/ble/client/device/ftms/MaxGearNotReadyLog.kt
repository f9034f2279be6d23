package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Fixed warning text; it carries no detail of the underlying failure.
 */
internal object MaxGearNotReadyLog : (PreferenceSetter) -> String {

    override fun invoke(message: PreferenceSetter): String =
        "maxGearData characteristic is not ready"
}
