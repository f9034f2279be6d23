/*
 * Closes the activity on click unless the click comes within the interval of the last one. Each
 * blocked click also restarts that interval.
 */
package com.caldavan.tango.ui.user

import android.view.View
import kotlin.jvm.internal.Ref

class CloseClickListener(private val ref: Ref.LongRef, private val interval: Long, private val activity: SubscribeOrActivateActivity) : View.OnClickListener{
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - ref.element < interval) {
            ref.element = now
            return
        }
        ref.element = now
        activity.finish()
    }
}
