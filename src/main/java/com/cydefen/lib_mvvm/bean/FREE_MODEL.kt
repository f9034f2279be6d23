/*
 * Named free-mode kinds, each pairing a string tag with a numeric code 1 to 7.
 */
package com.cydefen.lib_mvvm.bean

enum class FREE_MODEL(var type: String, var value: Int) {
    PARTY("PARTY", 1),
    RECORDING_PARTY("RECORDING", 2),
    FREE("FREE", 3),
    FREE_TIME("FREE_TIME", 4),
    LIVE_TIME("LIVE_TIME", 5),
    SCENE("SCENE", 6),
    MOBILE_RECORDING_PARTY("MOBILE_RECORDING_PARTY", 7);
}
