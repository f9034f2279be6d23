/*
 * Encodes the gear and AD correction data with the codec and writes the bytes to the AD value
 * check characteristic.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.kable.WriteType
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CustomADCorrectData
import unnamed.CustomAdCorrectCodec

internal class CustomAdCorrectDataWrite(
    private val ble: FTMPBle,
    private val adGear: Int,
    private val customADCorrectData: CustomADCorrectData
) {

    suspend operator fun invoke(flowCollector: FlowCollector<ByteArray>) {
        val data = CustomAdCorrectCodec.encode(adGear, customADCorrectData)
        // WithResponse makes this suspending write wait for the peripheral's acknowledgement; the
        // collector parameter matches the onSubscription receiver and nothing is emitted to it.
        ble.peripheral.write(
            characteristic = tangoAdValueCheckCharacteristic,
            data = data,
            writeType = WriteType.WithResponse
        )
    }
}
