/*
 * Handles clicks on the rank-switch image and drops repeats within the interval by comparing
 * against the last click time stored on the view.
 */
package com.caldavan.tango.ui.party

import android.view.View
import android.widget.ImageView
import com.cydefen.lib_mvvm.widget.lastClickTime

class SwitchRankClickListener(
    private val targetView: View,
    private val interval: Long,
    private val fragment: LiveRankFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val nowTs = System.currentTimeMillis()
        // ignore repeated clicks within the interval
        if (nowTs - targetView.lastClickTime > interval ||
            nowTs - targetView.lastClickTime < 0
        ) {
            // Setting the time first means clicks inside the interval are ignored. The cast throws
            // if the view is not an ImageView.
            targetView.lastClickTime = nowTs
            targetView as ImageView
            fragment.switchRank.invoke()
        }
    }
}
