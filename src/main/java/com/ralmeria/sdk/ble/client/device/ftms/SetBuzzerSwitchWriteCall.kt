/*
 * Encodes the buzzer setting with CustomBuzzerSetCodec and writes it to
 * tangoBuzzerWirelessChargingCharacteristic. The collector parameter lets it be called inside an
 * onSubscription block.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.kable.WriteType
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CustomBuzzerSetData
import unnamed.CustomBuzzerSetCodec

internal class SetBuzzerSwitchWriteCall(
    private val ble: FTMPBle,
    private val customBuzzerSetData: CustomBuzzerSetData
) {
    suspend operator fun invoke(collector: FlowCollector<ByteArray>) {
        // WithResponse makes the call suspend until the peripheral acknowledges the write.
        ble.peripheral.write(
            tangoBuzzerWirelessChargingCharacteristic,
            CustomBuzzerSetCodec.encode(customBuzzerSetData),
            WriteType.WithResponse
        )
    }
}
