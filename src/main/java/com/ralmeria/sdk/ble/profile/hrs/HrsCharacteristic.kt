/*
 * Lists the heart-rate service's two characteristics, each paired with a CharacteristicProfile
 * that gives its UUID and whether it is read or notified. getCharacteristic maps a UUID string
 * back to its entry.
 */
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
         * Match on the full UUID string, ignoring letter case; returns null when nothing matches.
         */
        fun getCharacteristic(uuid: String): HrsCharacteristic? {
            // Entries are checked in declaration order, so the first case-insensitive match is
            // returned.
            for (profile in values()) {
                if (profile.profile.uuid.equals(uuid, ignoreCase = true)) {
                    return profile
                }
            }
            return null
        }
    }
}
