/*
 * Encodes the gear config and does a with-response write to the resistance/user-info
 * characteristic. awaitMaxGearResponse runs this write only after it has subscribed to inbound.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.kable.WriteType
import unnamed.GearConfig
import unnamed.GearConfigCodec

internal suspend fun FTMPBle.writeMaxGear(maxGearData: GearConfig) {
    peripheral.write(
        characteristic = tangoResistanceAndUserInfoCharacteristic,
        data = GearConfigCodec.encode(maxGearData),
        writeType = WriteType.WithResponse
    )
}
