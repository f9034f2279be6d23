/*
 * Opens VideoFullScreenActivity for the header video through the fragment's result launcher. It
 * passes the video URL, the last reported position and the mute state, so the fragment's result
 * callback can pick up from what comes back.
 */
package com.caldavan.tango.ui.mall

import android.content.Intent
import android.view.View
import kotlin.jvm.internal.Ref

class FullScreenClickListener(
    private val lastClickTime: Ref.LongRef,
    private val interval: Long,
    private val fragment: MallFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // A rejected tap still moves the stored time forward. With taps at 0, 300 and 700 ms, only
        // the first opens the screen: 300 is 300 ms after 0, and 700 is 400 ms after 300.
        if (currentTime - lastClickTime.element < interval) {
            lastClickTime.element = currentTime
            return
        }
        lastClickTime.element = currentTime
        val intent = Intent()
        intent.setClass(fragment.requireContext(), VideoFullScreenActivity::class.java)
        intent.putExtra("videoUrl", fragment.mVideoUrl)
        intent.putExtra("currentPosition", fragment.mCurrentPosition)
        intent.putExtra("isMute", fragment.aliPlayer.isMute)
        fragment.targetActivityResultLauncher.launch(intent)
    }
}
