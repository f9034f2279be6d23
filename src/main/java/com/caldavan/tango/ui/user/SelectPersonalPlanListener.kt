/*
 * Marks the personal plan as selected, shows its price in the current-price view and sets vipType
 * to 4, which the pay listener later sends.
 */
package com.caldavan.tango.ui.user

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.caldavan.tango.R
import kotlin.jvm.internal.Ref

class SelectPersonalPlanListener(private val ref: Ref.LongRef, private val interval: Long, private val activity: SubscribeOrActivateActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // The first click always passes, since a new LongRef holds 0. A blocked click still
        // updates the timestamp, so rapid tapping keeps the button locked until it pauses for the
        // interval.
        if (now - ref.element < interval) {
            ref.element = now
            return
        }
        ref.element = now
        activity.binding?.mClFamilyView?.isSelected = false
        activity.binding?.mClPersonalView?.isSelected = true
        val current = SpannableString("￥${activity.personalPrice}")
        val round_money_text_size = activity.resources.getDimensionPixelOffset(R.dimen.active_code_money_text_size)
        // For personalPrice "98" the text is "￥98" and the span 1 to 3 covers only the digits,
        // leaving the ￥ sign at normal size.
        current.setSpan(AbsoluteSizeSpan(round_money_text_size), 1, activity.personalPrice.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        activity.binding?.mTvCurrentPrice?.text = current
        activity.vipType = 4
    }
}
