/*
 * Holds the single CSC service entry; getService finds it by an exact, case-sensitive UUID match
 * and throws NoSuchElementException when none matches.
 */
package com.ralmeria.sdk.ble.profile.csc

/**
 * CSC服务
 */
enum class CscProfile(val prefix: String, val uuid: String) {
    CscService("00001816", "00001816-0000-1000-8000-00805f9b34fb");
    companion object {
        fun getService(uuid: String): CscProfile {
            return CscProfile.values().first { it.uuid == uuid }
        }
    }
}
