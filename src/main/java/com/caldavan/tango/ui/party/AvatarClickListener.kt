/*
 * Debounces avatar-frame clicks: the callback runs only if more than intervalMillis has passed
 * since targetView's last accepted click.
 */
package com.caldavan.tango.ui.party

import android.view.View
import com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame
import com.cydefen.lib_mvvm.widget.lastClickTime

class AvatarClickListener(private val targetView: View, private val intervalMillis: Long = 500L, private val onAvatarClick: () -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // For example, with an interval of 500 and a last click at 1000, a click at 1400 is
        // dropped and one at 1501 runs. A negative gap, from the clock being set back, also runs.
        if (currentTime - targetView.lastClickTime > intervalMillis || currentTime - targetView.lastClickTime < 0) {
            targetView.lastClickTime = currentTime
            // 双击不能操作
            (targetView as SupremeAvatarImageFrame)
            onAvatarClick?.invoke()
        }
    }
}
