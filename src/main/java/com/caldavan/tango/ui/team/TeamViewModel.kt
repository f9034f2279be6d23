/*
 * Team screens call these methods to create, join, dissolve and leave teams and to load team,
 * member, subject and party data through TeamRepository. Each request shows a progress dialog or
 * not, runs the repository call in a coroutine on Dispatchers.IO, and hands the result to
 * parseResponse with a success lambda and a failure lambda. Results reach the UI through
 * MediatorLiveData fields updated with postValue, through caller callbacks, or through
 * ObservableField values for data binding. Failure lambdas either toast the message or post it to
 * a matching failure LiveData.
 */
package com.caldavan.tango.ui.team

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.PartyBeanResult
import com.caldavan.tango.ui.team.bean.TeamDetailBean
import com.caldavan.tango.ui.team.bean.TeamItemBean
import com.caldavan.tango.ui.team.bean.TeamStatusBean
import com.caldavan.tango.ui.team.service.TeamRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.bean.PartyBean
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppContext
import unnamed.ServiceTimeManager

class TeamViewModel(application: Application, val teamRepository: TeamRepository) : BaseViewModel<TeamRepository>(application, teamRepository) {

    /**
     * Filled only by getPartyList, with the page result on success and the error message on
     * failure.
     */
    val partListData = MediatorLiveData<PartyBeanResult>()
    val partListDataFail = MediatorLiveData<String>()

    //创建课堂
    val teamItemBean = MediatorLiveData<TeamItemBean>()

    //创建课堂
    fun buildTeam(name: String, subjectId: Int, reserveTime: String, teamType: Int) {
        // The dialog is shown before the coroutine starts, and both parseResponse branches dismiss
        // it so it cannot stay open.
        showDialog(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = teamRepository.buildTeam(name, subjectId, reserveTime, teamType)
            parseResponse(result, {
                dismissDialog()
                // postValue is used because this runs inside a coroutine on Dispatchers.IO, where
                // LiveData.setValue cannot be called.
                this@TeamViewModel.teamItemBean.postValue(it)
            }, { _, msg ->
                dismissDialog()
                ToastManager.instant.showShort(msg)
            })
        }
    }

    /**
     * Shares its name with the joinTeam method, which Kotlin allows because one is a property and
     * the other a function.
     */
    var joinTeam = MediatorLiveData<TeamItemBean>()

    fun joinTeam(password: String) {
        showDialog(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = teamRepository.joinTeam(password)
            parseResponse(result, {
                dismissDialog()
                this@TeamViewModel.joinTeam.postValue(it)
            }, { _, msg ->
                dismissDialog()
                ToastManager.instant.showShort(msg)
            })
        }
    }




    val teamDetail = MediatorLiveData<TeamDetailBean>()




    fun dissolveTeam(teamId: Int, success: (id: Int) -> Unit) {
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            val result = teamRepository.dissolveTeam(teamId)
            parseResponse(result, {
                // The callback receives the teamId passed in, not a value read from the response,
                // and here it runs before the dialog is dismissed.
                success.invoke(teamId)
                dismissDialog()
            }, { _, msg ->
                dismissDialog()
                ToastManager.instant.showShort(msg)
            })
        }
    }

    fun quitTeam(teamId: Int, success: (id: Int) -> Unit) {
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            val result = teamRepository.quitTeam(teamId)
            parseResponse(result, {
                // Unlike dissolveTeam, this dismisses the dialog first and then reports the
                // teamId.
                dismissDialog()
                success.invoke(teamId)
            }, { _, msg ->
                dismissDialog()
                ToastManager.instant.showShort(msg)
            })
        }
    }

    val teamStatusBean = MediatorLiveData<TeamStatusBean>()
    fun getTeamStatus(teamId: String) {
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            val result = teamRepository.getTeamStatus(teamId)
            parseResponse(result, {
                dismissDialog()
                this@TeamViewModel.teamStatusBean.postValue(it)
            }, { _, msg ->
                dismissDialog()
                ToastManager.instant.showShort(msg)
            })
        }
    }

    /**
     * These bindable fields are written only by getTeamDetail.
     */
    var cover = ObservableField("")
    var subjectTitle = ObservableField("")
    var difficulty = ObservableField(0f)
    var memberCount = ObservableField("")
    var teamName = ObservableField("")
    var teamStatus = ObservableField("")

    /**
     * Shows no dialog, and on success posts the whole bean to teamDetail and copies its teamInfo
     * values into the bindable fields.
     */
    fun getTeamDetail(teamId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = teamRepository.getTeamInfo(teamId)
            parseResponse(result, {
                teamDetail.postValue(it)
                cover.set(it.teamInfo?.subjectCover)
                // A durationType of 30 and a subjectTitle of Hill give the text 30min Hill.
                subjectTitle.set("${it.teamInfo?.durationType}min ${it.teamInfo?.subjectTitle}")
                // The difficulty is halved for display, so 7 becomes 3.5.
                difficulty.set(it.teamInfo?.difficulty?.div(2))
                teamName.set(it.teamInfo?.name)
                // The count is written with a trailing space.
                memberCount.set("${it.teamInfo?.memberCount} ")
                // Status codes 1, 2 and 3 map to open, cycling and not started, and any other
                // value, null included, shows the ended text.
                when (it.teamInfo?.teamStatus) {
                    1 -> teamStatus.set(AppContext.context.getString(R.string.team_state_open))
                    2 -> teamStatus.set(AppContext.context.getString(R.string.team_state_cycling))
                    3 -> teamStatus.set(AppContext.context.getString(R.string.team_state_not_started))
                    else -> teamStatus.set(AppContext.context.getString(R.string.team_state_end))
                }
            }, { _, msg ->
                ToastManager.instant.showShort(msg)
            })
        }
    }

    var mTeamSubjectDetailBean = MediatorLiveData<TeamDetailBean>()
    var mTeamSubjectDetailFail = MediatorLiveData<Unit>()

    fun getTeamSubjectInfo(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = teamRepository.getTeamSubjectInfo(id)
            parseResponse(result, {
                mTeamSubjectDetailBean.postValue(it)
            }, { _, _ ->
                LogUtils.v("getTeamDetail error teamId:${id}")
                // A failure is signalled by posting null, because this LiveData carries no data.
                mTeamSubjectDetailFail.postValue(null)
            })
        }
    }

    var mTeamUserBean = MediatorLiveData<TeamDetailBean>()
    var mTeamUserFail = MediatorLiveData<String>()

    fun getTeamUser(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = teamRepository.getTeamUser(id)
            parseResponse(result, {
                //设置一下状态更新时间
                it.listUser?.forEach { user ->
                    user.updateStatusServerTime = ServiceTimeManager.serviceTime
                }
                // The bean gets the same server time, so observers see the member stamps and this
                // value taken at about the same moment.
                it.mServerTime = ServiceTimeManager.serviceTime
                mTeamUserBean.postValue(it)
            }, { code, msg ->
                LogUtils.e("getTeamUser error code:${code} msg:${msg}")
                mTeamUserFail.postValue(msg)
            })
        }
    }



    var mPartyInfoBean = MediatorLiveData<PartyBean>()
    var mPartyInfoFail = MediatorLiveData<String>()

    fun getSubjectInfo(subjectId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = teamRepository.getSubjectInfo(subjectId)
            parseResponse(result, {
                mPartyInfoBean.postValue(it)
            }, { code, msg ->
                LogUtils.e("getTeamUser error code:${code} msg:${msg}")
                mPartyInfoFail.postValue(msg)
            })
        }
    }

    /**
     * By default a page holds 20 items and no conditions string is sent.
     */
    fun getPartyList(page: Int, pageSize: Int = 20, conditions: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = teamRepository.getPartyList(page, pageSize, conditions)
            parseResponse(result, {
                partListData.postValue(it)
            }, { _, msg ->
                partListDataFail.postValue(msg)
            })
        }
    }





}
