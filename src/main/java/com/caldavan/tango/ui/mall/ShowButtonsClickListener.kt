/*
 * Brings the video controls back when the surface is tapped while they are hidden; updateHeader
 * then restarts the three-second hide timer.
 */
package com.caldavan.tango.ui.mall

import android.view.View
import kotlin.jvm.internal.Ref

class ShowButtonsClickListener(
    private val lastClickTime: Ref.LongRef,
    private val interval: Long,
    private val fragment: MallFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime.element < interval) {
            lastClickTime.element = currentTime
            return
        }
        lastClickTime.element = currentTime
        // A tap while the controls are already visible does nothing, so it does not push the hide
        // timer back.
        if (!fragment.mIsBtnVisible) {
            fragment.mIsBtnVisible = true
            fragment.updateHeader()
        }
    }
}
