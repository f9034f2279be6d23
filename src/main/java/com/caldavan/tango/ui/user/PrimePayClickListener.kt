/*
 * Starts a prime payment for the activity's current vipType, which the plan listeners set to 2 or
 * 4, after the same click debounce the other listeners use.
 */
package com.caldavan.tango.ui.user

import android.view.View
import kotlin.jvm.internal.Ref

class PrimePayClickListener(private val ref: Ref.LongRef, private val interval: Long, private val activity: SubscribeOrActivateActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - ref.element < interval) {
            ref.element = now
            return
        }
        ref.element = now

        //立即支付
        activity.viewModel.getPrimePayInfo(activity.vipType)
    }
}
