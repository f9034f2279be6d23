/*
 * Opens the product web page on a debounced tap, adding the user's token and the current time in
 * milliseconds as query values.
 */
package com.caldavan.tango.ui.mall

import android.view.View
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.net.HttpConstant
import kotlin.jvm.internal.Ref

class ProductClickListener(
    private val lastClickTime: Ref.LongRef,
    private val interval: Long,
    private val fragment: MallFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Rejected taps also refresh the stored time, so the page opens again only after a quiet
        // gap of one interval.
        if (currentTime - lastClickTime.element < interval) {
            lastClickTime.element = currentTime
            return
        }
        lastClickTime.element = currentTime
        UIManager.startWebActivity(
            fragment.requireContext(), HttpConstant.WebUrls.getProductUrl() +
                    "?token=${UserManager.instant.token}&version=${System.currentTimeMillis()}", ""
        )
    }
}
