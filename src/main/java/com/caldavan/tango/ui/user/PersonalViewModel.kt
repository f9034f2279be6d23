/*
 * Backs a user profile screen. ObservableField properties hold profile values for data binding,
 * LiveData properties carry results that the screen observes, and BindingCommand fields turn taps
 * into navigation to fragments or activities, usually passing the shown userId in a Bundle. Every
 * method that calls UserRepository launches a viewModelScope coroutine on Dispatchers.IO and hands
 * the result to parseResponse with one or two handler objects, most of them built with a reference
 * to this view model. Several actions compare userId with UserManager.instant.userId and act only
 * on the signed-in user's own profile, so userId should be set before they run.
 */
package com.caldavan.tango.ui.user

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldavan.tango.entity.user.ActiveDataInfo
import com.caldavan.tango.entity.user.ActiveUserLevel
import com.caldavan.tango.entity.user.AdvertisingBean
import com.caldavan.tango.entity.user.DayBean
import com.caldavan.tango.entity.user.InviteListInfo
import com.caldavan.tango.entity.user.LevelExplainInfo
import com.caldavan.tango.entity.user.MatchSessionList
import com.caldavan.tango.entity.user.RideOverViewBean
import com.caldavan.tango.entity.user.UserInfoBean
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.TangoWebActivity
import com.caldavan.tango.ui.user.service.UserRepository
import com.caldavan.tango.utils.BuryingUtil
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.BindingCommand
import java.util.ArrayList
import java.util.Calendar

/**
 * userRepository is kept as a private property and also passed to BaseViewModel, so the methods
 * below call it directly.
 */
class PersonalViewModel(application: Application, private var userRepository: UserRepository) :
    BaseViewModel<UserRepository>(application, userRepository) {
    var avatar = ObservableField("")
    var extendAvatar = ObservableField("")
    var nickName = ObservableField("")
    var level = ObservableField("")
    var levelIcon = ObservableField("")
    var sex = ObservableField("")
    var sex_desc = ObservableField("")
    var showLine = ObservableField(true)
    var city = ObservableField("")
    var isShowSexCity = ObservableField(false)
    var followNum = ObservableField(0)
    var fansNum = ObservableField(0)
    var rideTotalNum = ObservableField(0)
    var showRedDot = ObservableField(false)
    var tagType = ObservableField(0)
    var isShowTag = ObservableField(false)
    var isShowVisa = ObservableField(false)
    var isShowVisaRedDot = ObservableField(false)
    var isShowAdvertising = ObservableField(false)
    var showScan = ObservableField(false)
    var userId = ObservableField("")
    var isShowSetting = ObservableField(true)
    var isShowFollow = ObservableField(false)
    /**
     * This is a raw follow-state code and starts as null. updateFollowClickCommand treats every
     * value other than 3, including null, as isFollow = false.
     */
    var followStatus: Int? = null
    var followTypeText = ObservableField("关注")
    val btnStyle = ObservableField(0)

    var levelExplain: LevelExplainInfo? = null

    /**
     * Six rows of seven days give the 42 cells that getDays produces, although getDays never reads
     * this field.
     */
    var daysLines = 6

    /**
     * getDays fills this with postValue, because it builds the grid off the main thread.
     */
    var daysData = MediatorLiveData<ArrayList<DayBean>>()

    var userInfo = MutableLiveData<UserInfoBean>()
    var rideInfo = MutableLiveData<RideOverViewBean>()

    val ctime: ObservableField<Long> = ObservableField(0L)

    /**
     * Observers get a Boolean, a String, and a Pair of an Int with a nullable ActiveDataInfo in
     * one value, so all parts arrive together.
     */
    val checkActiveCodeResult: MutableLiveData<Triple<Boolean, String, Pair<Int, ActiveDataInfo?>>> =
        MutableLiveData()
    var advertisingBean = MutableLiveData<AdvertisingBean>()

    val activeList: MutableLiveData<ActiveDataInfo> = MutableLiveData()

    val userActiveLevel: MutableLiveData<ActiveUserLevel> = MutableLiveData()
    val addActiveGradeResult: MutableLiveData<MatchSessionList> = MutableLiveData()
    val delActiveGradeResult: MutableLiveData<ActiveDataInfo> = MutableLiveData()


    val menuClickCommand: BindingCommand<Any> = BindingCommand<Any>({
        BuryingUtil.instance.onActionEvent("Me_more")
        val className: String = MoreSettingFragment::class.java.canonicalName
        startContainerActivity(className)
    })

    val visaClickCommand: BindingCommand<Any> = BindingCommand<Any>({
        val className: String = MineVisaFragment::class.java.canonicalName
        startContainerActivity(className)
    })

    /**
     * An unset userId, or another user's id, opens TagOtherFragment for that id. Only the
     * signed-in user's own profile opens TangoTagActivity at position 0.
     */
    val tagClickCommand: BindingCommand<Any> = BindingCommand<Any>({
        if (userId.get().isNullOrEmpty() || userId.get() != UserManager.instant.userId) {
            val bundle: Bundle = Bundle().apply {
                this.putString("userId", userId.get())
            }
            val className: String = TagOtherFragment::class.java.canonicalName
            startContainerActivity(className, bundle)
        } else {
            BuryingUtil.instance.onActionEvent("Me_label")
            val bundle = Bundle().apply {
                this.putInt("position", 0)
                this.putString("userId", userId.get())
            }
            startActivity(TangoTagActivity::class.java, bundle)
        }
    })

    val msgClickCommand = BindingCommand<Any> {
        BuryingUtil.instance.onActionEvent("Me_info")
        val className: String = MessageCenterFragment::class.java.canonicalName
        startContainerActivity(className)
    }

    val scanClickCommand = BindingCommand<Any> {
        val className: String = ScanFragment::class.java.canonicalName
        startContainerActivity(className)
    }

    val editClickCommand: BindingCommand<Any> = BindingCommand<Any>({
        BuryingUtil.instance.onActionEvent("Me_Profile")
        startActivity(PersonalInfoActivity::class.java)
    })

    /**
     * The URL is read from the current advertisingBean value, so it is null while advertisingBean
     * holds no value.
     */
    val bannerClickCommand: BindingCommand<Any> = BindingCommand<Any>({
        val bundle: Bundle = Bundle().apply {
            this.putString("URL", advertisingBean.value?.advertisingUrl)
        }
        startActivity(TangoWebActivity::class.java, bundle)
    })

    /**
     * Does nothing on the signed-in user's own profile. Otherwise isFollow is true only when
     * followStatus equals 3.
     */
    val updateFollowClickCommand: BindingCommand<Any> = BindingCommand<Any>({
        if (!userId.get().isNullOrEmpty() && userId.get() == UserManager.instant.userId)
            return@BindingCommand

        isFollowUser(userId.get(), followStatus == 3)

    })

    /**
     * Opens the same UserFriendFragment as fansClickCommand; the two differ only in the index
     * string, "0" here and "1" there.
     */
    val followClickCommand: BindingCommand<Any> = BindingCommand<Any>({
        BuryingUtil.instance.onActionEvent("Me_following")
        val bundle: Bundle = Bundle().apply {
            this.putString("index", "0")
            this.putString("userId", userId.get())
        }
        val className: String = UserFriendFragment::class.java.canonicalName
        startContainerActivity(className, bundle)
    })

    val fansClickCommand: BindingCommand<Any> = BindingCommand<Any>({
        BuryingUtil.instance.onActionEvent("Me_followers")
        val bundle: Bundle = Bundle().apply {
            this.putString("index", "1")
            this.putString("userId", userId.get())
        }
        val className: String = UserFriendFragment::class.java.canonicalName
        startContainerActivity(className, bundle)
    })

    val myMedalClickCommand: BindingCommand<Any> = BindingCommand<Any>({
        BuryingUtil.instance.onActionEvent("Me_medal")
        val bundle: Bundle = Bundle().apply {
            this.putString("userId", userId.get())
        }
        val className: String = MyMedalFragment::class.java.canonicalName
        startContainerActivity(className, bundle)
    })

    /**
     * Reacts only on the signed-in user's own profile, and then only with a toast when
     * levelExplain is set and its level_explain is non-empty.
     */
    val userLevelClickCommand: BindingCommand<Any> = BindingCommand<Any>({
        if (userId.get().isNullOrEmpty() || userId.get() != UserManager.instant.userId) {
            return@BindingCommand
        }
        levelExplain?.run {
            if (!TextUtils.isEmpty(level_explain))
                ToastManager.instant.showShort(level_explain ?: "")
        }
    })

    val backClickCommand: BindingCommand<Any> = BindingCommand({
        finish()
    })

    /**
     * The success handler receives the target id, this view model and the same isFollow flag,
     * while the error handler receives only the flag.
     */
    private fun isFollowUser(userId: String?, isFollow: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = userRepository.isFollowUser(userId, isFollow)
            parseResponse(
                data,
                FollowUserSuccessHandler(userId, this@PersonalViewModel, isFollow),
                FollowUserErrorHandler(isFollow)
            )
        }
    }

    /**
     * showDialog runs on the calling thread before the request starts. selectSession is not sent
     * to the repository; it is handed only to the success handler.
     */
    fun addActiveGrade(
        activeCode: String?,
        userId: String?,
        score: String,
        userLevel: String?,
        matchSessionNum: String?,
        selectSession: MatchSessionList?
    ) {
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            val data = userRepository.addActiveGrade(
                activeCode,
                userId,
                score,
                userLevel,
                matchSessionNum
            )
            parseResponse(
                data,
                AddActiveGradeSuccess(this@PersonalViewModel, selectSession),
                AddActiveGradeError(this@PersonalViewModel)
            )
        }
    }

    /**
     * scanType defaults to 1 and is passed to the repository and to both handlers.
     */
    fun checkActiveCode(checkInfo: String, immediate: Int, scanType: Int = 1) {
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            val data = userRepository.checkActiveCode(checkInfo, immediate, scanType)
            parseResponse(
                data,
                CheckActiveCodeSuccess(this@PersonalViewModel, scanType),
                CheckActiveCodeError(this@PersonalViewModel, scanType)
            )
        }
    }

    /**
     * Unlike addActiveGrade, this shows no dialog first, and its error handler is a shared object
     * with no view model reference.
     */
    fun delActiveGrade(activeCode: String?, activeGradeId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = userRepository.delActiveGrade(
                activeCode,
                activeGradeId
            )
            parseResponse(
                data,
                DelActiveGradeSuccess(this@PersonalViewModel),
                DelActiveGradeError
            )
        }
    }

    /**
     * Only one handler is passed to parseResponse, with no separate error handler.
     */
    fun enterApp() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = userRepository.enterApp()
            parseResponse(
                data,
                EnterAppIgnore
            )
        }
    }

    fun getActiveGradeList(page: Int, pageSize: Int, userId: String?, activeCode: String?) {
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            val data = userRepository.getActiveGradeList(
                page,
                pageSize,
                userId,
                activeCode
            )
            parseResponse(
                data,
                GetActiveGradeListSuccess(this@PersonalViewModel),
                GetActiveGradeListError(this@PersonalViewModel)
            )
        }
    }

    fun getAdvertising() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = userRepository.getAdvertising()
            parseResponse(
                data,
                GetAdvertisingSuccess(this@PersonalViewModel)
            )
        }
    }

    fun getAgreement() {
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            val data = userRepository.getAgreement()
            parseResponse(
                data,
                GetAgreementSuccess
            )
        }
    }

    fun getDays(selects: List<Long>?) {
        GlobalScope.launch(Dispatchers.IO) {
            // Calendar.getInstance uses the default time zone, and this one instance is reused for
            // every date calculation in the coroutine.
            val cal = Calendar.getInstance()
            // 当前年
            val currentYear = cal[Calendar.YEAR]
            // 当前月
            val currentMonth = cal[Calendar.MONTH] + 1
            // 当前天
            val currentDate = cal[Calendar.DATE]
            //当前月有多少天
            val monthDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
            //获取当月1号的具体日期
            cal[currentYear, currentMonth - 1] = 1

            //获取当前月第一天的星期
            val weekIndex = getWeekIndexByDate(cal)
            // By this point cal has been moved to day 1 of the current month while keeping the
            // current time of day, so this timestamp is the 1st at the present clock time.
            val monthFirstDayLong =
                cal.timeInMillis//当前月1号的时间戳，单位毫秒

            // Steps back weekIndex - 1 whole days so the grid starts on the Sunday on or before
            // the 1st. For example, if the 1st is a Wednesday, DAY_OF_WEEK is 4 and the grid
            // starts 3 days earlier; if the 1st is a Sunday (1), the grid starts on the 1st
            // itself.
            val datePosition = monthFirstDayLong - (weekIndex - 1) * (3600 * 24 * 1000L)

            val days = ArrayList<DayBean>()

            // 42 cells cover six full weeks, enough for any month wherever its first day falls,
            // with leading and trailing cells from the neighbouring months.
            for (i in 0..41) {
                val newLong = datePosition + (i * (3600 * 24 * 1000L))//日期循环增加
                // cal is reset from newLong on every pass. This matters because the selects search
                // below overwrites cal's time.
                cal.timeInMillis = newLong

                val newYear = cal[Calendar.YEAR]
                // 月 1-12
                val newMonth = cal[Calendar.MONTH] + 1
                // 日 1-31
                val newDate = cal[Calendar.DATE]

                // 今天是否高亮显示
                val highLight: Boolean =
                    (currentYear == newYear) && (currentMonth == newMonth) && (currentDate == newDate)

                // 是否不属于当前月
                val endLight: Boolean =
                    (currentMonth != newMonth) || (currentMonth == newMonth) && (monthDays < newDate)

                // 是否在选中的日期中（selects 单位为秒）
                val isRiding =
                    selects?.find { date ->
                        cal.timeInMillis = (date * 1000L)
                        // Each selected value is converted from seconds to milliseconds and
                        // matched by year, month and day, so any time within that day counts. A
                        // null or empty selects list gives false.
                        newYear == cal[Calendar.YEAR] && newMonth == cal[Calendar.MONTH] + 1 && newDate == cal[Calendar.DATE]
                    } != null

                days.add(
                    DayBean(
                        newYear.toString(),
                        newMonth.toString(),
                        newDate.toString(),
                        highLight,
                        endLight,
                        isRiding,
                        newLong
                    )
                )
            }

            // postValue is used because this coroutine runs on an IO thread, and setValue may only
            // be called on the main thread.
            daysData.postValue(days)
        }
    }

    /**
     * 获取邀请信息
     */
    fun getInviteInfo(invoke: (InviteListInfo) -> Unit) {
        // The caller's callback is wrapped in InviteInfoFilter, and that is the only handler
        // passed.
        viewModelScope.launch(Dispatchers.IO) {
            val data = userRepository.getInviteInfo()
            parseResponse(data, InviteInfoFilter(invoke))
        }
    }

    fun getMobileSubjectInfo(
        subjectId: String?,
        error: () -> Unit = GetMobileSubjectInfoNoop
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = userRepository.getMobileSubjectInfo(subjectId)
            // The same error callback is given to the success handler and to the failure handler.
            // Callers that pass nothing get GetMobileSubjectInfoNoop.
            parseResponse(data, GetMobileSubjectInfoCallback(this@PersonalViewModel, error),
                GetMobileSubjectInfoError(error)
            )
        }
    }

    /**
     * The error handler here is a shared object rather than one bound to this view model.
     */
    fun getRideOverView(userId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = userRepository.getRideOverView(userId)
            parseResponse(data, GetRideOverViewSuccess(this@PersonalViewModel), GetRideOverViewError)
        }
    }

    fun getUserAuthInfo() {
        // Auth info is requested only for the signed-in user's own profile; with an empty userId
        // nothing is fetched.
        if (userId.get().isNullOrEmpty() || userId.get() != UserManager.instant.userId) {
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            val data = userRepository.getUserAuthInfo()
            parseResponse(
                data,
                UserAuthInfoSuccessHandler(this@PersonalViewModel),
                UserAuthInfoErrorHandler(this@PersonalViewModel)
            )
        }
    }

    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, whatever the locale. The result is -1
     * only for a null calendar, which getDays never passes.
     */
    fun getWeekIndexByDate(calendar: Calendar?) = calendar?.get(Calendar.DAY_OF_WEEK) ?: -1

    fun messageRedDot() {
        // This uses the same own-profile guard as getUserAuthInfo, so red-dot state is never
        // fetched while another user's profile is shown.
        if (userId.get().isNullOrEmpty() || userId.get() != UserManager.instant.userId) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val data = userRepository.messageRedDot()
            parseResponse(data, MessageRedDotHandler(this@PersonalViewModel))
        }
    }

    fun getUserActiveLevel() {
        // Unlike messageRedDot, this runs no own-profile check before the request.
        viewModelScope.launch(Dispatchers.IO) {
            val data = userRepository.getUserActiveLevel()
            parseResponse(
                data,
                GetUserActiveLevelSuccess(this@PersonalViewModel),
                UserActiveLevelErrorHandler(this@PersonalViewModel)
            )
        }
    }

    /**
     * The default is read from UserManager at each call, so a call with no argument loads the
     * signed-in user. The success handler also receives the requested id.
     */
    fun getUserInfo(mUserId: String? = UserManager.instant.userId) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = userRepository.getUserInfo(mUserId)
            parseResponse(data, UserInfoSuccessHandler(mUserId, this@PersonalViewModel), UserInfoErrorHandler)
        }
    }
}
