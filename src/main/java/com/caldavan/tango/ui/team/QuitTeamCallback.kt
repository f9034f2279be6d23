/*
 * Runs after a quit-team request returns. It calls UIManager.sendFlutterTeamStatus, then either
 * closes the screen or refreshes the team detail.
 */
package com.caldavan.tango.ui.team

import android.app.Activity
import android.content.Intent
import com.caldavan.tango.manager.UIManager

internal class QuitTeamCallback(private val isFinish: Boolean, private val fragment: TeamDetailFragment, private val teamId: Int) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        UIManager.sendFlutterTeamStatus()
        // When true, the caller gets RESULT_OK with "teamId". Otherwise the same screen refetches
        // the team by its id as a string.
        if (isFinish) {
            fragment.activity?.setResult(Activity.RESULT_OK, Intent().putExtra("teamId", teamId))
            fragment.activity?.finish()
        }
        else {
            fragment.viewModel.getTeamDetail(teamId.toString())
        }
    }
}
