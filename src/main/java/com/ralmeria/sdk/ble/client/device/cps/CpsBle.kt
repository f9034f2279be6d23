/*
 * Holds the Kable handles for finding a CPS sensor and reading from it: characteristic addresses
 * built from the profile's service and characteristic UUIDs, and a scanner. The addresses only
 * name data, so reads or observes need a connected peripheral.
 */
package com.ralmeria.sdk.ble.client.device.cps

import com.benasher44.uuid.uuidFrom
import com.juul.kable.Scanner
import com.juul.kable.characteristicOf
import com.juul.kable.logs.Logging
import com.juul.kable.Filter
import com.ralmeria.sdk.ble.profile.battery.BatteryCharacteristic
import com.ralmeria.sdk.ble.profile.battery.BatteryProfile
import com.ralmeria.sdk.ble.profile.cps.CpsCharacteristic
import com.ralmeria.sdk.ble.profile.cps.CpsProfile

val cpMeasurementCharacteristic = characteristicOf(
    service = CpsProfile.CpsService.uuid,
    characteristic = CpsCharacteristic.CpMeasurement.profile.uuid
)

val batteryLevelCharacteristic = characteristicOf(
    service = BatteryProfile.BatteryService.uuid,
    characteristic = BatteryCharacteristic.BatteryLevel.profile.uuid
)

public val scanner = Scanner {
    logging {
        level = Logging.Level.Events
    }
    // The service filter lets only advertisers of the CPS service through; the Events log level
    // records events without data payloads.
    filters = listOf(Filter.Service(uuid = uuidFrom(CpsProfile.CpsService.uuid)))
}
