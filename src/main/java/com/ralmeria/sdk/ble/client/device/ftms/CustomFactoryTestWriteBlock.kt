/*
 * Encodes a step number together with custom factory test data and writes the bytes to
 * tangoProduceTestCharacteristic on the device. CustomFactoryTestResponseAwaiter calls it once it
 * has subscribed to the inbound stream.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.kable.WriteType
import unnamed.CustomFactoryTestCodec
import unnamed.CustomFactoryTestData

class CustomFactoryTestWriteBlock(
    private val ble: FTMPBle,
    private val step: Int,
    private val customFactoryTestData: CustomFactoryTestData
) {
    suspend operator fun invoke() {
        // With WriteType.WithResponse, the write suspends until the peripheral acknowledges it,
        // and it throws if the write fails.
        ble.peripheral.write(
            characteristic = tangoProduceTestCharacteristic,
            writeType = WriteType.WithResponse,
            data = CustomFactoryTestCodec.encode(step, customFactoryTestData)
        )
    }
}
