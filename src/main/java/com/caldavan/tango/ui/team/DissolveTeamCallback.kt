/*
 * Runs after a dissolve-team request returns. It calls UIManager.sendFlutterTeamStatus, then
 * either finishes the host activity or reloads the team detail, depending on isFinish.
 */
package com.caldavan.tango.ui.team

import android.app.Activity
import android.content.Intent
import com.caldavan.tango.manager.UIManager

internal class DissolveTeamCallback(private val isFinish: Boolean, private val fragment: TeamDetailFragment, private val teamId: Int) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        UIManager.sendFlutterTeamStatus()
        if (isFinish) {
            // RESULT_OK carries the team id under "teamId" for the caller. Both activity calls are
            // null-safe, so a detached fragment skips them.
            fragment.activity?.setResult(Activity.RESULT_OK, Intent().putExtra("teamId", teamId))
            fragment.activity?.finish()
        }
        else {
            val viewModel = fragment.viewModel
            viewModel.getTeamDetail(teamId.toString())
        }
    }
}
