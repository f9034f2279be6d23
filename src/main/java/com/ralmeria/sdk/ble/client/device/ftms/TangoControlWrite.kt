/*
 * Encodes a Tango control command with its codec and writes the bytes to the Tango extension data
 * characteristic.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.kable.WriteType
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TangoControlData
import unnamed.TangoControlDataCodec

internal class TangoControlWrite(
    private val ble: FTMPBle,
    private val control: TangoControlData
) {

    suspend operator fun invoke(flowCollector: FlowCollector<ByteArray>) {
        val data = TangoControlDataCodec.encode(control)
        // WithResponse makes this suspending write wait for the peripheral's acknowledgement; the
        // collector parameter is never emitted to.
        ble.peripheral.write(
            characteristic = ftmsTangoExtensionDataCharacteristic,
            data = data,
            writeType = WriteType.WithResponse
        )
    }
}
