/*
 * Handles an exit notice by releasing the activity's resources and then finishing it.
 */
package com.caldavan.tango.ui.party

// 退出派对直播通知
internal class LiveStreamExitListener(private val activity: LiveActivity) : (Int) -> Unit {
    override fun invoke(code: Int) {
        // 释放所有资源
        activity.releaseAll()
        activity.finish()
    }
}
