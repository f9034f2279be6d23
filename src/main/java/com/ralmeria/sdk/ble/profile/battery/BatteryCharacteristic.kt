package com.ralmeria.sdk.ble.profile.battery

import unnamed.CharacteristicProfile

enum class BatteryCharacteristic (val profile : CharacteristicProfile)
{
    /**
     * The UUID is a 16-bit Bluetooth assigned number (2A19) inside the Bluetooth base UUID.
     */
    BatteryLevel(CharacteristicProfile("00002A19-0000-1000-8000-00805f9b34fb",true, false, false, true, false));

    companion object{
        /**
         * Matches by exact, case-sensitive string, so an uppercase UUID returns null.
         */
        fun getCharacteristic(uuid: String) : BatteryCharacteristic?
        {
            for(v in values()) {
                if(v.profile.uuid == uuid) {
                    return v
                }
            }
            return null
        }
    }
}
