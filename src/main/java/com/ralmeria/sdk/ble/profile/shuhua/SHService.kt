/*
 * Lists the device's two services, each with a short prefix and a full UUID. getService needs an
 * exact, case-sensitive UUID match and throws NoSuchElementException otherwise.
 */
package com.ralmeria.sdk.ble.profile.shuhua

enum class SHService(
    val prefix: String,
    val uuid: String
) {

    GenericAccess(
        prefix = "00001826",
        uuid = "00001826-0000-1000-8000-00805f9b34fb"
    ),

    DateAccess(
        prefix = "0000fff0",
        uuid = "0000fff0-0000-1000-8000-00805f9b34fb"
    );

    companion object {
        fun getService(uuid: String): SHService = SHService.values().first { it.uuid == uuid }
    }
}
