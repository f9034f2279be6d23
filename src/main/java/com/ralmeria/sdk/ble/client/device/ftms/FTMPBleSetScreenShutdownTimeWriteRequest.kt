/*
 * Encodes a CustomScreenShutdownTimeSetData with CustomScreenShutdownTimeSetParse and writes it
 * with response to tangoBuzzerWirelessChargingCharacteristic on the FTMPBle peripheral.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.kable.WriteType
import com.ralmeria.sdk.ble.profile.ftms.parse.CustomScreenShutdownTimeSetParse
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CustomScreenShutdownTimeSetData

internal class FTMPBleSetScreenShutdownTimeWriteRequest(
    private val ble: FTMPBle,
    private val customScreenShutdownTimeSetData: CustomScreenShutdownTimeSetData
) {

    suspend operator fun invoke(collector: FlowCollector<ByteArray>) {
        // Write errors propagate to the caller, and on success the function returns without
        // emitting anything to the collector.
        ble.peripheral.write(
            characteristic = tangoBuzzerWirelessChargingCharacteristic,
            data = CustomScreenShutdownTimeSetParse.encode(customScreenShutdownTimeSetData),
            writeType = WriteType.WithResponse
        )
    }
}
