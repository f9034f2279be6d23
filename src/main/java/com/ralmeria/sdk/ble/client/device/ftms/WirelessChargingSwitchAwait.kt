/*
 * Encodes a wireless charging setting with CustomWirelessChargingCodec and writes it, with
 * response, to tangoBuzzerWirelessChargingCharacteristic. It then suspends until the incoming
 * shared flow emits a value and returns that value.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.kable.WriteType
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onSubscription
import unnamed.CustomWirelessChargingSetData
import unnamed.CustomWirelessChargingCodec

// Writes the data once subscribed and waits for the first response.
internal suspend fun FTMPBle.setWirelessChargingSwitchAwait(
    incoming: SharedFlow<ByteArray>, data: CustomWirelessChargingSetData,
): ByteArray? {
    // The write runs inside onSubscription, so the collector is already registered on the shared
    // flow when the device replies. If the write came before collection started, a quick reply
    // could be emitted with no subscriber and be lost.
    return incoming.onSubscription {
        val characteristic = tangoBuzzerWirelessChargingCharacteristic
        val encode = CustomWirelessChargingCodec.encode(data)
        val writeType = WriteType.WithResponse
        peripheral.write(characteristic, encode, writeType)
    }.firstOrNull()
}
