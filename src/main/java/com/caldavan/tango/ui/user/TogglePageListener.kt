/*
 * Switches the activity between the activation-code page and the pay page after a click debounce,
 * choosing the target from mCurrentPage.
 */
package com.caldavan.tango.ui.user

import android.view.View
import kotlin.jvm.internal.Ref

class TogglePageListener(private val ref: Ref.LongRef, private val interval: Long, private val activity: SubscribeOrActivateActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - ref.element < interval) {
            ref.element = now
            return
        }
        ref.element = now

        //切换页面
        if (activity.mCurrentPage == activity.SHOW_ACTIVATE_CODE_PAGE) {
            // mCurrentPage must change with each switch, because the next click reads it to choose
            // the other page.
            activity.showUiPage(activity.SHOW_SUBSCRIBE_PAY_PAGE)
            activity.mCurrentPage = activity.SHOW_SUBSCRIBE_PAY_PAGE
        } else {
            // Any value other than the activation key, not only the pay key, returns to the
            // activation page.
            activity.showUiPage(activity.SHOW_ACTIVATE_CODE_PAGE)
            activity.mCurrentPage = activity.SHOW_ACTIVATE_CODE_PAGE
        }
    }
}
