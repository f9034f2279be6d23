package com.caldavan.tango.ui.flywheel

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 计时开始
 */
suspend fun TangoFlyWheelDetailActivity.startCountDownTouch(time: Int){
    // Suspends about one second per count, so time 3 stops the animation after roughly 3 s.
    for (i in 0 until time) {
        LogUtils.e("9527 计数开始："+i)
        delay(1000)
    }
    // The view is touched only on the main dispatcher; a time of zero or less stops the animation
    // at once.
    withContext(Dispatchers.Main){
        binding?.actionAnimalView?.stop()
    }
}
