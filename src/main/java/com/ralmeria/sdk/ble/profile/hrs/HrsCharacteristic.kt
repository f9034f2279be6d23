package com.ralmeria.sdk.ble.profile.hrs

import unnamed.CharacteristicProfile

enum class HrsCharacteristic(val profile: CharacteristicProfile) {
    BodySensorLocation(
        CharacteristicProfile(
            "00002A38-0000-1000-8000-00805f9b34fb",
            read = true
        )
    ),
    HeartRateMeasurement(
        CharacteristicProfile(
            "00002A37-0000-1000-8000-00805f9b34fb",
            notify = true
        )
    );

    companion object {
        /**
         * Exact, case-sensitive match on the full UUID string, so it must use the same lowercase
         * suffix; returns null when nothing matches.
         */
        fun getCharacteristic(uuid: String): HrsCharacteristic? {
            for (profile in values()) {
                if (profile.profile.uuid == uuid) {
                    return profile
                }
            }
            return null
        }
    }
}
