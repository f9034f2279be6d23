/*
 * Acts on a confirmation result: only 1 proceeds. A captain then dissolves the team and anyone
 * else quits it, and the matching callback receives isFinish and teamId.
 */
package com.caldavan.tango.ui.team

internal class QuitTeamHandler(
    private val isCaptain: Boolean,
    private val fragment: TeamDetailFragment,
    private val teamId: Int,
    private val isFinish: Boolean
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        if (p1 != 1) return
        if (isCaptain) fragment.viewModel.dissolveTeam(teamId, DissolveTeamCallback(isFinish, fragment, teamId))
        else fragment.viewModel.quitTeam(teamId, QuitTeamCallback(isFinish, fragment, teamId))
    }
}
