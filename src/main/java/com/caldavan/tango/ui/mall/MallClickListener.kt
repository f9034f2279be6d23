/*
 * Opens the mall web page when its view is tapped, at most once per quiet interval. The URL
 * carries the user's token and the current time in milliseconds as a version value.
 */
package com.caldavan.tango.ui.mall

import android.view.View
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.net.HttpConstant
import kotlin.jvm.internal.Ref

class MallClickListener(
    private val lastClickTime: Ref.LongRef,
    private val interval: Long,
    private val fragment: MallFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Each instance keeps its own timestamp, and a rejected tap also refreshes it. Rapid
        // repeated taps therefore stay blocked until a full interval passes with no tap.
        if (currentTime - lastClickTime.element < interval) {
            lastClickTime.element = currentTime
            return
        }
        lastClickTime.element = currentTime
        UIManager
            .startWebActivity(
                fragment.requireContext(),
                HttpConstant.WebUrls.getMallUrl() +
                        "?token=${UserManager.instant.token}&version=${System.currentTimeMillis()}",
                ""
            )
    }
}
