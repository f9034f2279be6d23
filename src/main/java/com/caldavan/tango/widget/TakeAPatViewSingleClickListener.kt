/*
 * Opens the TakeAPatView drawer on click, and ignores clicks closer than clickInterval ms to the
 * previous click through a LongRef that the caller supplies.
 */
package com.caldavan.tango.widget

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * @className TakeAPatViewSingleClickListener
 * @description 防重复点击
 */
class TakeAPatViewSingleClickListener(
    private val lastClickTime: Ref.LongRef,
    private val clickInterval: Long,
    private val takeAPatView: TakeAPatView
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Rejected clicks still reset the time, so with 500 ms, clicks at 0, 300 and 600 ms open
        // the drawer only once.
        if ((currentTime - lastClickTime.element) < clickInterval) {
            lastClickTime.element = currentTime
            return
        }
        lastClickTime.element = currentTime

        takeAPatView.openDrawer()
    }
}
