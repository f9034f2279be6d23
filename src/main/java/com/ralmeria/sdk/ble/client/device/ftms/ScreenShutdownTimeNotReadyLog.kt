package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Same text as WirelessChargingNotReadyLog; constant, so one object suffices.
 */
internal object ScreenShutdownTimeNotReadyLog : (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        return "BuzzerWirelessCharging characteristic is not ready"
    }
}
