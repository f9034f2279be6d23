/*
 * Tells which revolution data is meant: speed, cadence, or both.
 */
package com.ralmeria.sdk.ble.profile.common.revolution

enum class RevolutionDataType(){
    Speed,
    Cadence,
    Both,
}
