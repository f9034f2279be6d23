/*
 * Maps a full service UUID string to its fitness machine service entry.
 */
package com.ralmeria.sdk.ble.profile.ftms

/**
# FITNESS MACHINE PROFILE
 */
enum class FtmpProfile(val prefix: String, val uuid: String) {
    FitnessMachine("00001826", "00001826-0000-1000-8000-00805f9b34fb");

    companion object {
        /**
         * Needs an exact, case-sensitive match and returns null when none matches.
         */
        fun getService(uuid: String) =
            FtmpProfile.entries.firstOrNull { it.uuid == uuid }
    }
}
