/*
 * Asks the player to prepare again after an error. Success passes through the fragment's prepared
 * listener, which clears the error flag and restores the controls.
 */
package com.caldavan.tango.ui.mall

import android.view.View
import kotlin.jvm.internal.Ref

class RetryClickListener(
    private val lastClickTime: Ref.LongRef,
    private val interval: Long,
    private val fragment: MallFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime.element < interval) {
            lastClickTime.element = currentTime
            return
        }else{
            lastClickTime.element = currentTime
            fragment.aliPlayer?.prepare()
        }

    }
}
