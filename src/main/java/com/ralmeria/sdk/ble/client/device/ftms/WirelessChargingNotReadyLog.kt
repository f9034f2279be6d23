package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Same text as ScreenShutdownTimeNotReadyLog; constant, so one object suffices.
 */
internal object WirelessChargingNotReadyLog : (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        return "BuzzerWirelessCharging characteristic is not ready"
    }
}
