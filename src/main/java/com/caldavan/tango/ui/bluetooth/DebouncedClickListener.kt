/*
 * Click listener that ignores repeat clicks within the interval, then either shows the back dialog
 * during an upgrade or navigates to the flywheel page.
 */
package com.caldavan.tango.ui.bluetooth

import android.view.View
import android.widget.ImageView
import com.cydefen.lib_mvvm.widget.lastClickTime

/**
 * 防止重复点击的监听器
 */
class DebouncedClickListener(
    private val target: View,
    private val interval: Long,
    private val activity: DownCtrOtaActivity
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val thisTime = System.currentTimeMillis()
        val timeD = thisTime - target.lastClickTime
        // Example: interval 500, last 1000, now 1300 gives 300, ignored; a negative gap means the
        // clock went back.
        if (timeD > interval || timeD < 0) {
            target.lastClickTime = thisTime
            // Throws ClassCastException if target is not an ImageView.
            target as ImageView
            if (activity.mUpgradeStatus == "upgrade_in_progress") {
                activity.showBackDialog()
            } else {
                activity.jumpToTangoFlyWheelPage()
            }
        }
    }
}
