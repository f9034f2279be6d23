/*
 * Opens a fixed survey web page on a debounced tap. Unlike the other links, it sends no token and
 * passes null and true as the last two arguments to UIManager.
 */
package com.caldavan.tango.ui.mall

import android.view.View
import com.caldavan.tango.manager.UIManager
import kotlin.jvm.internal.Ref

class SurveyClickListener(
    private val lastClickTime: Ref.LongRef,
    private val interval: Long,
    private val fragment: MallFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Each rejected tap also refreshes the stored time, so a burst of taps opens the page
        // once.
        if (currentTime - lastClickTime.element < interval) {
            lastClickTime.element = currentTime
            return
        } else {
            lastClickTime.element = currentTime
            UIManager.startWebActivity(
                fragment.requireContext(),
                "https://www.wenjuan.com/s/UZBZJvYUM39?force_back=tango#",
                null,
                true
            )
        }


    }
}
