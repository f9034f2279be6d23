/*
 * Flips the player's mute flag on a debounced tap and redraws the header so that the volume icon
 * matches.
 */
package com.caldavan.tango.ui.mall

import android.view.View
import kotlin.jvm.internal.Ref

class MuteToggleClickListener(
    private val lastClickTime: Ref.LongRef,
    private val interval: Long,
    private val fragment: MallFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime.element < interval) {
            lastClickTime.element = currentTime
            return
        }
        lastClickTime.element = currentTime
        // updateHeader reads aliPlayer.isMute to choose the icon, so the flag must change before
        // that call.
        val isMute = fragment.aliPlayer.isMute
        fragment.aliPlayer.isMute = !isMute
        fragment.updateHeader()

    }
}
