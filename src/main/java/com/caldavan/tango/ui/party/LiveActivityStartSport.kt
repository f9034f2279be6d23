/*
 * Suspends the caller for 100 milliseconds, then starts the sport through FTMPManager.
 */
package com.caldavan.tango.ui.party

import com.caldavan.tango.ui.bluetooth.FTMPManager
import kotlinx.coroutines.delay

suspend fun startSportAfterDelay() {
    delay(100)
    FTMPManager.startSport()
}
