/*
 * Encodes resistance data with CustomResistanceCodec and does a with-response write to the same
 * characteristic that writeMaxGear targets. The call suspends until that write finishes.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.kable.WriteType
import unnamed.CustomResistanceCodec
import unnamed.CustomResistanceData

internal suspend fun FTMPBle.writeCustomResistance(resistanceData: CustomResistanceData) {
    peripheral.write(
        characteristic = tangoResistanceAndUserInfoCharacteristic,
        data = CustomResistanceCodec.encode(resistanceData),
        writeType = WriteType.WithResponse
    )
}
