/*
 * Because the wait suspends rather than blocks, cancelling the caller's coroutine during it skips
 * FTMPManager.startSport.
 */
package com.caldavan.tango.ui.party

import com.caldavan.tango.ui.bluetooth.FTMPManager
import kotlinx.coroutines.delay

/**
 * 延迟 100ms 后开始运动
 */
internal suspend fun FreeRideActivity.startSportDelayed() {
    delay(100)
    FTMPManager.startSport()
}
