/*
 * Encodes the LED full-display data and writes the bytes to the peripheral's buzzer
 * wireless-charging characteristic.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.kable.WriteType
import com.ralmeria.sdk.ble.profile.ftms.parse.CustomLedFullDisplayParse
import unnamed.CustomLedFullDisplayData

/**
 * Performs the GATT write for LED full-display.
 */
class LedFullDisplayWriteAction internal constructor(
    private val ble: FTMPBle,
    private val customLedFullDisplayData: CustomLedFullDisplayData,
) {
    suspend fun write() {
        // Because WithResponse is used, this waits for the device to acknowledge the write, and a
        // failed write throws to the caller.
        ble.peripheral.write(
            tangoBuzzerWirelessChargingCharacteristic,
            CustomLedFullDisplayParse.encode(customLedFullDisplayData),
            WriteType.WithResponse,
        )
    }
}
