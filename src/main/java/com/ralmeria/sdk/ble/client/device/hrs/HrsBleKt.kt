/*
 * Builds Kable handles for the heart rate service's body sensor location and measurement
 * characteristics, and for the battery level characteristic. It also creates a scanner limited to
 * devices advertising the heart rate service.
 */
package com.ralmeria.sdk.ble.client.device.hrs

import com.benasher44.uuid.uuidFrom
import com.juul.kable.Characteristic
import com.juul.kable.Filter
import com.juul.kable.Scanner
import com.juul.kable.characteristicOf
import com.juul.kable.logs.Logging
import com.ralmeria.sdk.ble.profile.battery.BatteryCharacteristic
import com.ralmeria.sdk.ble.profile.battery.BatteryProfile
import com.ralmeria.sdk.ble.profile.hrs.HrsCharacteristic
import com.ralmeria.sdk.ble.profile.hrs.HrsProfile

private val hrsProfile: HrsProfile = HrsProfile.HrsService
val hrsBodySensorLocationCharacteristic: Characteristic = characteristicOf(
    service = hrsProfile.uuid,
    characteristic = HrsCharacteristic.BodySensorLocation.profile.uuid
)
val hrsHeartRateMeasurementCharacteristic: Characteristic = characteristicOf(
    service = hrsProfile.uuid,
    characteristic = HrsCharacteristic.HeartRateMeasurement.profile.uuid
)

/**
 * This handle uses the battery service UUID, not the heart rate profile, so it resolves only on
 * devices that also expose the battery service.
 */
val batteryLevelCharacteristic: Characteristic = characteristicOf(
    service = BatteryProfile.BatteryService.uuid,
    characteristic = BatteryCharacteristic.BatteryLevel.profile.uuid
)

val scanner = Scanner {
    logging {
        level = Logging.Level.Events
    }
    // Only the heart rate service UUID is filtered on. A device that advertises only the battery
    // service is not reported.
    filters = listOf(Filter.Service(uuidFrom(HrsProfile.HrsService.uuid)))

}
