/*
 * Holds the single service entry, keeping both its short prefix and its full UUID.
 */
package com.ralmeria.sdk.ble.profile.device

enum class DeviceInfoProfile(val prefix: String, val uuid: String) {
    DeviceInfo( "0000180a", "0000180a-0000-1000-8000-00805f9b34fb")
    ;
    companion object {
        /**
         * first throws NoSuchElementException when nothing matches, rather than returning null.
         */
        fun getService(uuid: String): DeviceInfoProfile {
            return DeviceInfoProfile.values().first { it.uuid == uuid }
        }
    }
}
