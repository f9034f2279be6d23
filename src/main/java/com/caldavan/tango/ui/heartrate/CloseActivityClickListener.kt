/*
 * Finishes the heart-rate scan activity when clicked, but ignores clicks within marginInterval ms
 * of the last accepted one. The timestamp is kept on the view's lastClickTime, and a backward
 * clock jump counts as an accepted click.
 */
package com.caldavan.tango.ui.heartrate

import android.view.View
import android.widget.ImageView
import com.cydefen.lib_mvvm.widget.lastClickTime

// 关闭 Activity
class CloseActivityClickListener(
    private val view: View,
    private val marginInterval: Int,
    private val activity: HeartRateScanActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val lastClickTime = view.lastClickTime
        if (now - lastClickTime > marginInterval || now - lastClickTime < 0) {
            view.lastClickTime = now
            (view as ImageView).apply {
                activity.finish()
            }
        }
    }
}
