/*
 * Lists two device characteristics and marks which one notifies. getCharacteristic returns the
 * entry with exactly that UUID, or null.
 */
package com.ralmeria.sdk.ble.profile.shuhua

enum class SHCharacteristic(
    val uuid: String,
    val notify: Boolean
) {
    ActionStatus("0000fff2-0000-1000-8000-00805f9b34fb", false),    //运动状态读写
    BikeData("0000fff1-0000-1000-8000-00805f9b34fb", true);         //自行车数据

    companion object {
        fun getCharacteristic(uuid: String): SHCharacteristic? {
            for (profile in values()) {
                // The comparison is case-sensitive, and the stored UUIDs are lowercase, so an
                // uppercase string returns null.
                if (profile.uuid == uuid) {
                    return profile
                }
            }
            return null
        }
    }
}
