/*
 * Declares the sensor location characteristic, pairing its UUID string with a
 * CharacteristicProfile.
 */
package com.ralmeria.sdk.ble.profile.common.sensor_location

import unnamed.CharacteristicProfile

enum class SLCharacteristic (val profile : CharacteristicProfile)
{
    SensorLocation(CharacteristicProfile("00002A5D-0000-1000-8000-00805f9b34fb",true, false, false, false, false));
}
