/*
 * Holds the single CPS service entry; getService finds it by an exact, case-sensitive UUID match
 * and throws NoSuchElementException when none matches.
 */
package com.ralmeria.sdk.ble.profile.cps

/**
 * CPS服务
 */
enum class CpsProfile(val prefix: String, val uuid: String) {
    CpsService("00001818", "00001818-0000-1000-8000-00805f9b34fb");
    companion object {
        fun getService(uuid: String): CpsProfile {
            return CpsProfile.values().first { it.uuid == uuid }
        }
    }
}
