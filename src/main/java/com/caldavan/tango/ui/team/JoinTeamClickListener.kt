/*
 * Debounced click handler for joining a team: it requests subject info for the fragment's team id,
 * converted with toInt, and then calls timeToJoinTeam.
 */
package com.caldavan.tango.ui.team

import android.view.View
import kotlin.jvm.internal.Ref

/*
* 加入组队
* */
class JoinTeamClickListener(
    private val lastClickTime: Ref.LongRef,
    private val interval: Long,
    private val fragment: TeamDetailFragment
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val curTime = System.currentTimeMillis()
        // A rejected tap still moves the timestamp, so tapping faster than interval keeps
        // blocking.
        if (curTime - lastClickTime.element < interval) {
            lastClickTime.element = curTime
            return
        }
        lastClickTime.element = curTime
        fragment.viewModel.getTeamSubjectInfo(subjectId = fragment.teamId.toInt())
        fragment.timeToJoinTeam()
    }
}
