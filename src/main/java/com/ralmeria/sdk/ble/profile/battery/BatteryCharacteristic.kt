/*
 * Maps a characteristic UUID string to its enum entry, which carries the CharacteristicProfile
 * holding that UUID.
 */
package com.ralmeria.sdk.ble.profile.battery

import unnamed.CharacteristicProfile

enum class BatteryCharacteristic (val profile : CharacteristicProfile)
{
    BatteryLevel(CharacteristicProfile("00002A19-0000-1000-8000-00805f9b34fb",true, false, false, true, false));

    companion object{
        /**
         * Matches the whole UUID string, ignoring letter case.
         */
        fun getCharacteristic(uuid: String) : BatteryCharacteristic?
        {
            for(v in values()) {
                if(v.profile.uuid.equals(uuid, ignoreCase = true)) {
                    return v
                }
            }
            // No entry matched, so callers must handle a null result.
            return null
        }
    }
}
