package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomWirelessChargingSetData
import com.juul.tuulbox.logging.WriteMetadata as PreferenceSetter

internal class WirelessChargingResponseLog(
    val data: CustomWirelessChargingSetData,
) : (PreferenceSetter) -> String {
    /**
     * Message shows the data passed in, not the bytes received back.
     */
    override fun invoke(it: PreferenceSetter): String {
        val res = "Send setWirelessChargingSwitch response:$data"
        return res
    }
}
