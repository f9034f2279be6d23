/*
 * Handles the picker's immediate-start button and drops taps within interval ms of the last one.
 * Otherwise it sets isRightNow and, if the picker is open, runs its select callback, which shows
 * the right-now label, and closes it.
 */
package com.caldavan.tango.ui.team

import android.view.View
import kotlin.jvm.internal.Ref

class RightNowClickListener(
        private val ref: Ref.LongRef,
        private val interval: Long,
        private val activity:BuildTeamActivity
) : View.OnClickListener {


    override fun onClick(v: View) {
        val s = System.currentTimeMillis()
        if (s - ref.element < interval) {
            ref.element = s
        } else {
            ref.element = s
            //立即开组
            activity.isRightNow = true
            if (activity.timePickerBuilder.isShowing) {
                activity.timePickerBuilder.returnData()
                activity.timePickerBuilder.dismiss()
            }
        }
    }
}
