/*
 * Lists the fitness machine characteristics the SDK knows, each paired with its UUID and the read,
 * write, notify and indicate flags given to its CharacteristicProfile. getCharacteristic finds an
 * entry from a UUID string.
 */
package com.ralmeria.sdk.ble.profile.ftms

import unnamed.CharacteristicProfile

/**
# FITNESS MACHINE SERVICE CHARACTERISTIC
 */
enum class FtmsCharacteristic(val profile: CharacteristicProfile) {
    IndoorBikeData(
        CharacteristicProfile("00002ad2-0000-1000-8000-00805f9b34fb", notify = true)
    ),
    TrainingStatus(
        CharacteristicProfile("00002ad3-0000-1000-8000-00805f9b34fb", read = true, notify = true)
    ),
    SupportedResistanceLevelRange(
        CharacteristicProfile("00002ad6-0000-1000-8000-00805f9b34fb", read = true)
    ),
    /**
     * Under the FTMS standard, control point writes are answered by indication rather than
     * notification, so this pairs write with indicate.
     */
    FitnessMachineControlPoint(
        CharacteristicProfile("00002ad9-0000-1000-8000-00805f9b34fb", write = true, indicate = true)
    ),
    FitnessMachineStatus(
        CharacteristicProfile("00002ada-0000-1000-8000-00805f9b34fb", notify = true)
    ),
    /**
     * The vendor's resistance control, under the fitness machine service.
     */
    TangoExtensionData(
        CharacteristicProfile("d320659a-5f12-8f40-8ef7-2821981d64f9", write = true, notify = true)
    );

    companion object {
        /**
         * Every stored UUID is lower case, so an upper-case or unknown UUID string gives null.
         */
        fun getCharacteristic(uuid: String) =
            FtmsCharacteristic.entries.firstOrNull { it.profile.uuid == uuid }
    }
}
