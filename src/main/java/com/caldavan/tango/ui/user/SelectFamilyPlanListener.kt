/*
 * Marks the family plan as selected, shows its price in the current-price view and sets vipType to
 * 2, which the pay listener later sends.
 */
package com.caldavan.tango.ui.user

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.caldavan.tango.R
import kotlin.jvm.internal.Ref

class SelectFamilyPlanListener(private val ref: Ref.LongRef, private val interval: Long, private val activity: SubscribeOrActivateActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Blocked clicks also move the timestamp. With 500 ms, clicks at 0, 300 and 700 let only
        // the first through, because 700 − 300 is below 500.
        if (now - ref.element < interval) {
            ref.element = now
            return
        }
        ref.element = now
        activity.binding?.mClFamilyView?.isSelected = true
        activity.binding?.mClPersonalView?.isSelected = false
        val current = SpannableString("￥${activity.familyPrice}")
        val round_money_text_size = activity.resources.getDimensionPixelOffset(R.dimen.active_code_money_text_size)
        // The span starts at 1 to skip the ￥ sign. For familyPrice "198" the text is "￥198" and
        // indices 1 to 4 enlarge just the digits.
        current.setSpan(AbsoluteSizeSpan(round_money_text_size), 1, activity.familyPrice.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        activity.binding?.mTvCurrentPrice?.text = current
        activity.vipType = 2
    }
}
