package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

/**
 * Stateless, so one shared object serves every failed send log.
 */
internal object WirelessChargingFailedLog : (PreferenceSetter) -> String {
    override fun invoke(it: PreferenceSetter): String {
        return "Send setWirelessChargingSwitch failed"
    }
}
