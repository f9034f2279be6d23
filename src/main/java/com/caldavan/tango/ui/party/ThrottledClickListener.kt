/*
 * Passes a click on to UIManager.checkStartConnectHeart only when enough time has passed since the
 * last accepted click, kept in targetView.lastClickTime.
 */
package com.caldavan.tango.ui.party

import android.view.View
import com.caldavan.tango.manager.UIManager
import com.cydefen.lib_mvvm.widget.lastClickTime

/**
 * 带防抖处理的心率设备连接点击器
 *
 * @param targetView 目标 View
 * @param interval 最小响应间隔
 * @param activity 运动页面
 */
class ThrottledClickListener(val targetView: View, val interval: Long, val activity: FreeRideActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val lastClickTime = targetView.lastClickTime
        val currentTime = System.currentTimeMillis()
        val interval = currentTime - lastClickTime
        val interval2 = interval
        val interval3 = this.interval
        // A negative gap, from the clock moving back, is also accepted; with interval 500, last
        // 1000 and now 1400 the gap is 400, so the click is ignored.
        if (interval2 > interval3 || interval2 < 0) {
            // Only accepted clicks update the stamp, so ignored taps never lengthen the wait.
            targetView.lastClickTime = currentTime

            UIManager.checkStartConnectHeart(this.activity)
        }
    }


}
