/*
 * Holds service UUIDs, each with a short prefix; two entries share the prefix ff99ca92. getService
 * matches the full UUID exactly and case-sensitively, and returns null when nothing matches.
 */
package com.ralmeria.sdk.ble.profile.ftms

/**
# TANGO CUSTOM PROFILE
 */
enum class TangoCustomProfile(val prefix: String, val uuid: String) {
    TangoCustomBtServerForScan("ff99ca92", "ff99ca92-0000-1000-8000-00805f9b34fb"),
    TangoCustomBtServerForScan2("0000CA92", "0000CA92-0000-1000-8000-00805f9b34fb"),
    TangoCustomBtServer("ff99ca92", "ff99ca92-f8b6-81c7-df9c-eeb091899ab8");

    companion object {
        fun getService(uuid: String) =
            TangoCustomProfile.entries.firstOrNull { it.uuid == uuid }
    }
}
