/*
 * Encodes the distance and calorie data and writes the bytes to the peripheral's distance and
 * calorie characteristic.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.kable.WriteType
import com.ralmeria.sdk.ble.profile.ftms.parse.CustomDistanceCalorieParse
import unnamed.CustomDistanceCalorieData

/**
 * Performs the GATT write for [CustomDistanceCalorieData].
 */
class DistanceCalorieWriteAction internal constructor(
    private val ble: FTMPBle,
    private val customDistanceCalorieData: CustomDistanceCalorieData,
) {
    suspend fun write() {
        // Because WithResponse is used, the suspend call waits for the device to acknowledge the
        // write, and a failed write surfaces as an exception to the caller.
        ble.peripheral.write(
            tangoDistanceAndCalorieCharacteristic,
            CustomDistanceCalorieParse.encode(customDistanceCalorieData),
            WriteType.WithResponse,
        )
    }
}
