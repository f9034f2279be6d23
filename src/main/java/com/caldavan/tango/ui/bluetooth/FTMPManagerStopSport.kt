/*
 * Stops the sport session, printing any exception instead of rethrowing it.
 */
package com.caldavan.tango.ui.bluetooth

internal suspend fun stopSport() {
    runCatching {
        FTMPManager.ftmpBle?.stopSport()
    }.onFailure { it.printStackTrace() }
}
