/*
 * Collects HrsManager.heartRate and, for each emission, logs it, then switches to the main
 * dispatcher to forward the value to mCyclingManager and the heart view.
 */
package com.caldavan.tango.ui.party

import android.util.Log
import com.caldavan.tango.ui.heartrate.HrsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FreeRideActivity.startHeartRateCollectionIfNeeded() {
    HrsManager.heartRate.collect {
        Log.i("HrsManager", "当前心率 $it")
        withContext(Dispatchers.Main) {
            // A null reading is sent to both as 0.
            val heartRate = it?.heartRate ?: 0
            mCyclingManager.sendHeart(heartRate)
            binding?.heartView?.setCurrentHeartNum(heartRate)
        }
    }
}
