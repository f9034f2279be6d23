/*
 * Supplies a fixed log message saying the buzzer wireless-charging characteristic is not ready,
 * and ignores the metadata argument.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

object BuzzerWirelessChargingNotReadyLog : ((WriteMetadata) -> String?) {
    override fun invoke(it: WriteMetadata) = "BuzzerWirelessCharging characteristic is not ready"
}
