/*
 * Handles clicks on the fragment's own rank item and drops repeat clicks within the interval,
 * using the last click time stored on the target view. When the adapter list is empty, it marks
 * the local entry with status 200 and progress 100, copies in the cycling total score and hands it
 * to the fragment's item click handler. Otherwise it sets localSelf, hides the self item, clears
 * the list's margins and reloads data.
 */
package com.caldavan.tango.ui.party

import android.view.View
import android.widget.FrameLayout
import com.cydefen.lib_mvvm.widget.LiveRankItemView
import com.cydefen.lib_mvvm.widget.lastClickTime

class SelfRankClickListener(
    private val targetView: View,
    private val interval: Long,
    private val fragment: LiveRankFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A negative gap, for example after the system clock is set back, also lets the click
        // through.
        val nowTs = System.currentTimeMillis()
        // ignore repeated clicks within the interval
        if (nowTs - targetView.lastClickTime > interval ||
            nowTs - targetView.lastClickTime < 0
        ) {
            targetView.lastClickTime = nowTs
            targetView as LiveRankItemView

            if (fragment.mAdapter.data.isNullOrEmpty()) {
                fragment.myLocalItem.status = 200
                fragment.myLocalItem.process = 100
                // The score is null when mCyclingManager is null.
                fragment.myLocalItem.score = fragment.mCyclingManager?.totalScore
                fragment.onItemClick.invoke(fragment.myLocalItem)
            } else {
                fragment.localSelf = true
                fragment.binding.liveRankItem.visibility = View.INVISIBLE
                val param = fragment.binding.smartLayout.layoutParams as FrameLayout.LayoutParams
                param.setMargins(0, 0, 0, 0)
                fragment.binding.smartLayout.layoutParams = param
                fragment.loadData(null, true)
            }
        }
    }
}
