package com.ralmeria.sdk.ble.profile.csc

import unnamed.CharacteristicProfile

/**
 * csc 特征
 */
enum class CscCharacteristic(val profile: CharacteristicProfile) {
    //速度和踏频通知
    CscMeasurement(CharacteristicProfile("00002A5B-0000-1000-8000-00805f9b34fb", notify = true)),
    //CSC功能传感器支持的功能特征。
    CscFeature(CharacteristicProfile("00002A5C-0000-1000-8000-00805f9b34fb", read = true)),
    /**
     * This characteristic is the only one both written and indicated.
     */
    SCControlPoint(CharacteristicProfile("00002A55-0000-1000-8000-00805f9b34fb", write = true, indicate = true)),
    ;

    companion object {
        fun getCharacteristic(uuid: String): CscCharacteristic? {
            // String comparison ignores case, so the UUID may differ in case from the one stored
            // here.
            return values().firstOrNull {
                it.profile.uuid.equals(uuid, ignoreCase = true)
            }
        }
    }
}
