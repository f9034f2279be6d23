/*
 * Backs a party ride detail screen. Each public method launches a coroutine in viewModelScope on
 * Dispatchers.IO and calls one suspend method on partyRepository. It then hands the response to
 * the inherited parseResponse, with one lambda for success and one for an error code and message.
 * Results reach the UI through postValue on the LiveData fields below, or through a
 * caller-supplied callback in getLiveRank. The three play-record methods all send the same
 * repository call. They differ only in which message, if any, they post to partyPlayResult.
 */
package com.caldavan.tango.ui.party

import android.app.Application
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.caldavan.tango.R
import com.caldavan.tango.entity.FansInfo
import com.caldavan.tango.entity.user.UserCalendarInfo
import com.caldavan.tango.ui.party.service.PartyRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.bean.BikeRankDetail
import com.cydefen.lib_mvvm.bean.PartyBean
import com.cydefen.lib_mvvm.bean.RankUserDetailInfo
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.socketIsDebug

/**
 * The repository is kept in its own property and also passed to BaseViewModel, so both this class
 * and the base hold the same instance.
 */
class PartyDetailViewModel(application: Application, private var partyRepository: PartyRepository) :
    BaseViewModel<PartyRepository>(application, partyRepository) {

    var videoInfo = ObservableField<PartyBean>() //虚拟视频信息
    /**
     * Within this class the Boolean is always false, because getSubjectPlayResult is the only
     * writer; the String is the message to show.
     */
    var partyPlayResult = MediatorLiveData<Pair<Boolean, String>>()

    var userFollowData = MediatorLiveData<FansInfo>()

    var userOverviewInfo = MediatorLiveData<UserCalendarInfo>()

    /**
     * Posted with null on any overview failure, so observers should treat the update itself as the
     * signal rather than read its value.
     */
    val userOverViewError = MediatorLiveData<Any>()

    var ridingUserInfo = MutableLiveData<RankUserDetailInfo>()

    var onBikeRanListError = MediatorLiveData<BikeRankDetail>()

    var bikeOnLineRank = MediatorLiveData<BikeRankDetail>()

    /**
     * Holds the receiver's uid after a high five the server allowed; highFiveFailed gets the uid
     * when it was refused or the request failed.
     */
    val highFive = MutableLiveData<String?>()
    val highFiveFailed = MutableLiveData<String?>()

    /*
    粉丝关注
     */
    fun userFollow(userId: String, isCancel: Boolean) {
        // postValue is used instead of setValue because this block runs on an IO thread.
        viewModelScope.launch(Dispatchers.IO) {
            var response = partyRepository.userFollow(userId, isCancel)
            parseResponse(response, {
                userFollowData.postValue(it)
            }, { code, msg ->
                val tag = "error code:$code msg:$msg"
                // Failures are only logged, and only when socketIsDebug is set, so the UI gets no
                // follow update on error.
                if (socketIsDebug) {
                    Log.d("yyyy", tag)
                }
            })
        }
    }

    /**
     * 获取即将加入派对的用户粗粒度信息
     */
    fun getRidingUserInfo(subjectId: Int?, lessonId: String?, userId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            var response = partyRepository.getRidingUserInfo(subjectId, lessonId, userId)
            // Errors are dropped without a toast or any LiveData update, so observers see nothing
            // on failure.
            parseResponse(response, success = { data ->
                ridingUserInfo.postValue(data)
            }, err = { _, _ -> //不要Toast
            })
        }
    }


    //获取用户信息
    fun getOverviewInfo(mUserId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            var result = partyRepository.getUserOverviewInfo(mUserId)
            parseResponse(result, {
                // The requested id is written onto the response object before posting, so
                // observers receive it together with the data.
                it.userId = mUserId
                // 将时间轴的日期转为时间戳列表
                var dateList = mutableListOf<Long>()
                it.daysList?.forEach { time ->
                    if (time.isNullOrEmpty()) return@forEach
                    val timeParse = TimeUtils.string2Millis(time, "yyyyMMdd") / 1000
                    dateList.add(timeParse)
                }

                userOverviewInfo.postValue(it)
            }, { _, _ ->
                userOverViewError.postValue(null)
            })
        }
    }

    /**
     * 派对播放结束
     */
    fun addSubjectPlayFinish(subjectId: String, ts: Long, subjectPlayToken: String, playStage: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                partyRepository.addSubjectPlayRecord(subjectId, ts, subjectPlayToken, playStage)
            parseResponse(result, {
                // Success and failure post the same completion text, so the screen shows the
                // finish message even when saving the record fails.
                getSubjectPlayResult("恭喜你完成本次骑行")
            }, { code, msg ->
                getSubjectPlayResult("恭喜你完成本次骑行")
                LogUtils.e("addSubjectPlayFinish error code:$code, msg:$msg")
            })
        }
    }

    /**
     * 派对播放记录保存
     */
    fun addSubjectPlayRecord(
        subjectId: String,
        ts: Long,
        subjectPlayToken: String,
        playStage: Int,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                partyRepository.addSubjectPlayRecord(subjectId, ts, subjectPlayToken, playStage)
            // A successful save triggers nothing; only failures are logged, so this can be called
            // repeatedly during play without touching the UI.
            parseResponse(result, {

            }, { code, msg ->
                LogUtils.e("addSubjectPlayRecord error code:$code, msg:$msg")
            })
        }
    }

    /**
     * 派对播放记录保存
     */
    fun addSubjectPlayRecordBreak(
        subjectId: String,
        ts: Long,
        subjectPlayToken: String,
        playStage: Int,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                partyRepository.addSubjectPlayRecord(subjectId, ts, subjectPlayToken, playStage)
            parseResponse(result, {
                // Like addSubjectPlayFinish, both outcomes post the same end message, here for a
                // ride that stops early.
                getSubjectPlayResult("本次骑行结束!")
            }, { code, msg ->
                getSubjectPlayResult("本次骑行结束!")
                LogUtils.e("addSubjectPlayRecordBreak error code:$code, msg:$msg")
            })
        }
    }

    /**
     * 获取在线列表
     */
    fun getLiveRank(
        path: String,
        requestTime: Long,
        action: String?,
        startRank: Int?,
        stopRank: Int?,
        liveSubjectId: Int?,
        replace: Boolean,
        teamId: Int?,
        uniqueId: Long?,
        rankType: Int?,
        lessonId: Long?,
        energyKjTnSum: String?,
        time: Int?,
        listener: (bean: BikeRankDetail) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // requestTime and replace are not sent to the repository, and literal 0 and 20 are
            // passed in their place. The caller's values are copied onto the result afterwards
            // instead.
            val result = partyRepository.getLiveRank(
                path,
                0,
                action,
                startRank,
                stopRank,
                20,
                liveSubjectId,
                teamId,
                uniqueId,
                rankType,
                lessonId,
                energyKjTnSum,
                time
            )
            parseResponse(result, {
                // Stamping the request's time, rank range, action and replace flag onto the result
                // lets the listener see which request this response answers.
                it.requestTime = requestTime
                it.start_ranking = startRank
                it.end_ranking = stopRank
                it.action = action
                it.replace = replace
                listener(it)
            }, { code, msg ->
                BikeRankDetail(1, 0, 0, ArrayList()).also {
                    it.action = action
                    it.requestTime = requestTime
                }.let {
                    onBikeRanListError.postValue(it)
                }
            })
        }
    }


    /**
     * postValue makes this callable from the IO coroutines that use it.
     */
    fun getSubjectPlayResult(text: String) {
        partyPlayResult.postValue(Pair(false, text))
    }

    fun inviteCycling(receiveUid: String?, subjectId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = partyRepository.inviteCycling(receiveUid, subjectId)
            parseResponse(result, {
                // canSend为false时弹toast提示
                if (!it.canSend) {
                    // A nested launch without a dispatcher runs on viewModelScope's main
                    // dispatcher, so the toast is shown from the main thread. A null cannotMsg
                    // falls back to the invitation_fail string.
                    viewModelScope.launch {
                        val text = it.cannotMsg
                            ?: Utils.getApp().getString(R.string.invitation_fail)
                        ToastManager.instant.showShort(text)
                    }
                }
            }, { code, msg ->
                ToastManager.instant.showShort(msg)
            })
        }
    }

    /**
     * lessonType defaults to 1. Only an empty success lambda is passed, so a successful response
     * has no effect here.
     */
    fun newQuitParty(lessonId: Long?, lessonType: Int? = 1) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = partyRepository.newQuitParty(lessonId, lessonType)
            parseResponse(result, {

            })
        }
    }

    /**
     * 击掌接口
     */
    fun sendHighFive(
        receiveUid: String?,
        subjectId: String?,
        taiLessonId: Long? = null,
        teamId: Int? = null,
        teamType: Int? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = partyRepository.sendHighFive(receiveUid, subjectId, taiLessonId, teamId, teamType)
            // A successful response still counts as failed when canSend is false, so both outcomes
            // deliver receiveUid to one of the two LiveData fields.
            parseResponse(data, success = {
                if (it.canSend) highFive.postValue(receiveUid) else highFiveFailed.postValue(
                    receiveUid
                )
            }, err = { _, _ ->
                highFiveFailed.postValue(receiveUid)
            })
        }
    }
}
