/*
 * Lists characteristics by UUID. Each is wrapped in a CharacteristicProfile with the read, write
 * or notify options it is given here. getCharacteristic turns a UUID string back into its entry.
 */
package com.ralmeria.sdk.ble.profile.ftms

import unnamed.CharacteristicProfile

/**
# TANGO CUSTOM CHARACTERISTIC
 */
enum class TangoCustomCharacteristic(val profile: CharacteristicProfile) {
    ResistanceAndUserInfoFeatures(
        CharacteristicProfile("00003a01-0000-1000-8000-2821981d64f9", write = true, notify = true)
    ),
    BuzzerWirelessChargingFeatures(
        CharacteristicProfile("00003a02-0000-1000-8000-2821981d64f9", write = true)
    ),
    /**
     * Only notify is set here, with no write.
     */
    FaultCodeReportFeatures(
        CharacteristicProfile("00003a03-0000-1000-8000-2821981d64f9", notify = true)
    ),
    DistanceAndCalorieFeatures(
        CharacteristicProfile("00003a04-0000-1000-8000-2821981d64f9", write = true)
    ),
    TangoBtNameFeatures(
        CharacteristicProfile("00003a05-0000-1000-8000-2821981d64f9", write = true, notify = true)
    ),
    ProduceTestFeatures(
        CharacteristicProfile("00003a06-0000-1000-8000-2821981d64f9", write = true, notify = true)
    ),
    ADValueCheckFeatures(
        CharacteristicProfile("00003a07-0000-1000-8000-2821981d64f9", write = true, notify = true)
    ),
    LowerControlFwUpgradeFeatures(
        CharacteristicProfile("00003a08-0000-1000-8000-2821981d64f9", write = true, notify = true)
    ),
    /**
     * This entry and the next two use UUID bases other than the 2821981d64f9 entries above.
     */
    FitnessMachineStatus(
        CharacteristicProfile("00002ada-0000-1000-8000-00805f9b34fb", read = true, notify = true)
    ),
    HuaweiExtensionData(
        CharacteristicProfile("d18d2c10-c44c-11e8-a355-529269fb1459", write = true)
    ),
    TangoExtensionData(
        CharacteristicProfile("d320659a-5f12-8f40-8ef7-2821981d64f9", write = true)
    );

    companion object {
        /**
         * The match is an exact string comparison, so the UUID must be lower-case as written
         * above. An unknown UUID gives null.
         */
        fun getCharacteristic(uuid: String) =
            TangoCustomCharacteristic.entries.firstOrNull { it.profile.uuid == uuid }
    }
}
