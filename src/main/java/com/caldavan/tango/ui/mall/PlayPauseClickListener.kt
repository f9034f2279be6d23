/*
 * Toggles header video playback on a debounced tap: it pauses when playing, and otherwise starts
 * only if the player is prepared.
 */
package com.caldavan.tango.ui.mall

import android.view.View
import kotlin.jvm.internal.Ref

class PlayPauseClickListener(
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
        // Cancels the pending auto-hide. The icon and a new timer come from updateHeader, which
        // the fragment's state-change listener runs once the player reports the new state.
        fragment.mHandler.removeCallbacksAndMessages(null)
        if (fragment.mIsPlaying) {
            fragment.aliPlayer?.pause()
        } else {
            if (fragment.mIsPrepared) {
                fragment.aliPlayer?.start()
            }
        }
    }
}
