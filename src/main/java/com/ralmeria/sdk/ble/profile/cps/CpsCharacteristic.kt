package com.ralmeria.sdk.ble.profile.cps

import unnamed.CharacteristicProfile

enum class CpsCharacteristic (val profile : CharacteristicProfile)
{
    /**
     * Lookup matches these strings exactly and is case-sensitive.
     */
    CpMeasurement(CharacteristicProfile("00002A63-0000-1000-8000-00805f9b34fb",false, false, false, true, false)),
    CpFeature(CharacteristicProfile("00002A65-0000-1000-8000-00805f9b34fb",true, false, false, false, false)),
    CpControlPoint(CharacteristicProfile("00002A66-0000-1000-8000-00805f9b34fb",false, true, false, false, true));

    companion object{
        /**
         * Returns null for a UUID not listed here, including one that differs only in letter case.
         */
        fun getCharacteristic(uuid: String) : CpsCharacteristic?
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
