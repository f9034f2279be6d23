/*
 * Pairs each device information characteristic with a CharacteristicProfile built from its full
 * 128-bit UUID string and a true flag, and resolves a UUID string back to its entry.
 */
package com.ralmeria.sdk.ble.profile.device

import unnamed.CharacteristicProfile

enum class DeviceInfoCharacteristic(val profile: CharacteristicProfile) {
    MeasurementName(CharacteristicProfile("00002a29-0000-1000-8000-00805f9b34fb", true)),
    ModelNumber(CharacteristicProfile("00002a24-0000-1000-8000-00805f9b34fb", true)),
    SerialNumber(CharacteristicProfile("00002a25-0000-1000-8000-00805f9b34fb", true)),
    HardwareRev(CharacteristicProfile("00002a27-0000-1000-8000-00805f9b34fb", true)),
    FirmwareRev(CharacteristicProfile("00002a26-0000-1000-8000-00805f9b34fb", true)),
    SoftwareRev(CharacteristicProfile("00002a28-0000-1000-8000-00805f9b34fb", true)),
    SystemId(CharacteristicProfile("00002a23-0000-1000-8000-00805f9b34fb", true)),
    ;

    companion object {
        /**
         * Matching is exact string equality on profile.uuid, so the full form and letter case must
         * agree; an unknown UUID yields null.
         */
        fun getCharacteristic(uuid: String): DeviceInfoCharacteristic? {
            return DeviceInfoCharacteristic.values().firstOrNull { it.profile.uuid == uuid }
        }
    }
}
