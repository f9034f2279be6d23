package com.ralmeria.sdk.ble.profile.cps

import unnamed.CharacteristicProfile

enum class CpsCharacteristic (val profile : CharacteristicProfile)
{
    /**
     * Lookup matches these strings, ignoring letter case.
     */
    CpMeasurement(CharacteristicProfile("00002A63-0000-1000-8000-00805f9b34fb",false, false, false, true, false)),
    CpFeature(CharacteristicProfile("00002A65-0000-1000-8000-00805f9b34fb",true, false, false, false, false)),
    CpControlPoint(CharacteristicProfile("00002A66-0000-1000-8000-00805f9b34fb",false, true, false, false, true));

    companion object{
        /**
         * Returns null for a UUID not listed here. Letter case is ignored.
         */
        fun getCharacteristic(uuid: String) : CpsCharacteristic?
        {
            for(v in values()) {
                if(v.profile.uuid.equals(uuid, ignoreCase = true)) {
                    return v
                }
            }
            return null
        }
    }
}
