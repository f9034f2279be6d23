/*
 * Fetches a team's details by id, shows them in a notice dialog and joins the team when the user
 * confirms. Control runs from getTeamDetail to the teamDetail observer, then to joinTeam, then to
 * the joinTeam observer. Both observers follow the activity's lifecycle.
 */
package com.caldavan.tango.utils

import androidx.fragment.app.FragmentActivity
import com.caldavan.tango.dialog.TeamNoticeDialog
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.ui.team.TeamViewModel
import com.caldavan.tango.ui.team.service.TeamRepository
import com.cydefen.lib_mvvm.bean.PartyTeam
import com.ralmeria.sdk.network.http.HttpManager
import unnamed.RxBus
import unnamed.LoadingDialog
import unnamed.TeamApi

class TeamNoticeUtils(val activity: FragmentActivity) {

    /**
     * Replaced on each teamDetail emission; the confirm callback dismisses whichever dialog this
     * field holds at that time.
     */
    var teamNoticeDialog: TeamNoticeDialog? = null

    private var viewModel: TeamViewModel? = null

    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(activity)
    }

    init {
        viewModel = TeamViewModel(activity.application, TeamRepository(HttpManager.instance.create(
            TeamApi::class.java)))

        viewModel?.teamDetail?.observe(activity) { bean ->

            // Confirming the notice joins the team with its password
            teamNoticeDialog = TeamNoticeDialog.newInstance(bean.teamInfo) {
                // With no usedPassword the dialog only closes and no join request is sent.
                bean.teamInfo?.usedPassword?.let {
                    viewModel?.joinTeam(it)
                }
                teamNoticeDialog?.dismiss()
            }

            teamNoticeDialog?.show(activity.supportFragmentManager, "TeamNoticeDialog")
        }

        viewModel?.joinTeam?.observe(activity) {
            // Posted on every joinTeam emission, including a null one; only a non-null result
            // opens the success screen.
            RxBus.getDefault().post(PartyTeam("title"))
            if(it != null) {
                UIManager.startBuildTeamSuccessfulActivity(activity, it, false)
            }
        }
    }

    fun getTeamDetail(id: Int) {
        viewModel?.getTeamDetail(id.toString())
    }
}
