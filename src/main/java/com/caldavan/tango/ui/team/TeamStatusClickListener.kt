/*
 * Debounced click handler that asks the view model for the status of the fragment's team, passing
 * teamId as it is.
 */
package com.caldavan.tango.ui.team

import android.view.View
import kotlin.jvm.internal.Ref

/*
* 查看组队状态
* */
class TeamStatusClickListener(
    private val lastClickTime: Ref.LongRef,
    private val interval: Long,
    private val fragment: TeamDetailFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val curTime = System.currentTimeMillis()
        // Rejected taps also reset the timestamp, so the next tap needs a full quiet interval.
        if (curTime - lastClickTime.element < interval) {
            lastClickTime.element = curTime
            return
        }
        lastClickTime.element = curTime
        fragment.viewModel.getTeamStatus(fragment.teamId)
    }
}
