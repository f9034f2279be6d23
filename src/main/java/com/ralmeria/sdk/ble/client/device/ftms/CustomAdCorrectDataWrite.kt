package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.kable.WriteType
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CustomADCorrectData as CustomAdCorrectData
import unnamed.CustomAdCorrectCodec as CustomAdCorrectDataCodec

/**
 * adGear and the data are encoded into one payload. WithResponse makes write suspend until the
 * peripheral acknowledges.
 */
internal class CustomAdCorrectDataWrite(
    private val ble: FTMPBle,
    private val adGear: Int,
    private val customADCorrectData: CustomAdCorrectData
) {

    suspend operator fun invoke(flowCollector: FlowCollector<ByteArray>) {
        val data = CustomAdCorrectDataCodec.encode(adGear, customADCorrectData)
        ble.peripheral.write(
            characteristic = tangoAdValueCheckCharacteristic,
            data = data,
            writeType = WriteType.WithResponse
        )
    }
}
