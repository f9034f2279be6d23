/*
 * Encodes the Bluetooth-name data with CustomBluetoothNameCodec and writes it to
 * tangoBtNameCharacteristic. The collector parameter lets it be called from an onSubscription
 * block, as SetBluetoothNameInbound does.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.kable.WriteType
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CustomBluetoothNameCodec
import unnamed.CustomBluetoothNameData

internal class SetBluetoothNameWriteCall(private val ble: FTMPBle, private val customBluetoothNameData: CustomBluetoothNameData) {
    suspend operator fun invoke(collector: FlowCollector<ByteArray>) {
        // WithResponse makes this call suspend until the peripheral acknowledges the write.
        ble.peripheral.write(
            tangoBtNameCharacteristic,
            CustomBluetoothNameCodec.encode(customBluetoothNameData),
            WriteType.WithResponse
        )
    }
}
