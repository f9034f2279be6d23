/*
 * Holds the heart-rate service's prefix and full UUID. getService needs an exact, case-sensitive
 * UUID match and throws NoSuchElementException when there is none.
 */
package com.ralmeria.sdk.ble.profile.hrs

enum class HrsProfile(
    val prefix: String,
    val uuid: String
) {

    HrsService(
        prefix = "0000180D",
        uuid = "0000180D-0000-1000-8000-00805f9b34fb"
    );

    companion object {
        fun getService(uuid: String): HrsProfile = HrsProfile.values().first { it.uuid == uuid }
    }
}
