/*
 * Holds the Kable handles for finding a CSC sensor and reading from it: characteristic addresses
 * for measurement and battery level, and a scanner. The addresses only name data and need a
 * connected peripheral.
 */
package com.ralmeria.sdk.ble.client.device.csc

import com.benasher44.uuid.uuidFrom
import com.juul.kable.Scanner
import com.juul.kable.characteristicOf
import com.juul.kable.logs.Logging
import com.juul.kable.Filter
import com.ralmeria.sdk.ble.profile.battery.BatteryCharacteristic
import com.ralmeria.sdk.ble.profile.battery.BatteryProfile
import com.ralmeria.sdk.ble.profile.csc.CscCharacteristic
import com.ralmeria.sdk.ble.profile.csc.CscProfile

public val cscMeasurementCharacteristic = characteristicOf(
        service = CscProfile.CscService.uuid,
        characteristic = CscCharacteristic.CscMeasurement.profile.uuid
    )

/**
 * Same name as the CPS file's value, but the packages differ, so the two top-level declarations do
 * not clash.
 */
val batteryLevelCharacteristic = characteristicOf(
        service = BatteryProfile.BatteryService.uuid,
        characteristic = BatteryCharacteristic.BatteryLevel.profile.uuid
)

val scanner = Scanner {
        logging {
            level = Logging.Level.Events
        }
        // Only advertisements that list the CSC service UUID pass this filter, so other devices
        // never appear.
        filters = listOf(Filter.Service(uuid = uuidFrom(CscProfile.CscService.uuid)))
    }
