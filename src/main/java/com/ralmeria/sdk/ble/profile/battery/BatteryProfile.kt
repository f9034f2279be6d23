/*
 * Holds the service entry with its prefix and full UUID.
 */
package com.ralmeria.sdk.ble.profile.battery

enum class BatteryProfile (val prefix : String, val uuid : String)
{
    BatteryService("0000180F","0000180F-0000-1000-8000-00805f9b34fb");

    companion object{
        fun getService(uuid: String) : BatteryProfile
        {
            for(v in values()) {
                if(v.uuid == uuid) {
                    return v
                }
            }
            // Reached only when the loop found no exact, case-sensitive match, so first throws
            // NoSuchElementException here instead of returning null.
            return values().first{it.uuid == uuid}
        }
    }
}
