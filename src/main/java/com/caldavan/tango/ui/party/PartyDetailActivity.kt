/*
 * Plays a party ride video and, when the intent says a bike was connected on entry, couples the
 * video script with live bike data, socket messages and a rank list; without a bike it only shows
 * suggested targets and reports progress through the view model. initViews wires everything in
 * order: checkBlePeripheral registers socket, network and bike callbacks, onInitAliPlayer turns
 * the player's range and posture events into panel updates and steer values for mCyclingManager,
 * and dealPartyProgress routes progress-bar ticks, the formal start and completion. Every ending
 * result goes through viewModel.partyPlayResult to startPartyFinish, which opens the end page,
 * sends the quit request, releases resources and finishes. releaseAll and disConnectSocket each
 * carry a one-shot flag, so the calls from several exit paths and from onDestroy run their work
 * once.
 */
package com.caldavan.tango.ui.party

import android.animation.Animator
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.FragmentPartyDetailBinding
import com.caldavan.tango.dialog.ExitPlayDialog
import com.caldavan.tango.dialog.KickOutDialog
import com.caldavan.tango.factory.LiveStartManager
import com.caldavan.tango.manager.GlobalSocketHelper
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.bluetooth.FTMPManager
import com.caldavan.tango.ui.bluetooth.registerIndoorBikeData
import com.caldavan.tango.ui.bluetooth.registerMachineStatus
import com.caldavan.tango.ui.bluetooth.registerSportViewState
import com.caldavan.tango.ui.bluetooth.registerTrainingStatus
import com.caldavan.tango.ui.heartrate.registerHeartConnect
import com.caldavan.tango.ui.team.bean.TeamUserBean
import com.caldavan.tango.utils.BuryingUtil
import com.caldavan.tango.widget.OnGestureViewListener
import com.cydefen.lib_mvvm.base.BaseActivity
import com.cydefen.lib_mvvm.bean.BikeCyclingItemData
import com.cydefen.lib_mvvm.bean.BikeRankDetail
import com.cydefen.lib_mvvm.bean.FREE_MODEL
import com.cydefen.lib_mvvm.bean.LooperRankRequest
import com.cydefen.lib_mvvm.bean.MusicItemData
import com.cydefen.lib_mvvm.bean.PartyBean
import com.cydefen.lib_mvvm.bean.ProgressStageData
import com.cydefen.lib_mvvm.bean.SocketEvenData
import com.cydefen.lib_mvvm.bean.StandPosBean
import com.cydefen.lib_mvvm.bean.SubjectLessonInfo
import com.cydefen.lib_mvvm.network.NetworkType
import com.cydefen.lib_mvvm.widget.PartyProgressBarView
import com.cydefen.message.protobuf.proto.MessageProtoInfo
import com.cydefen.message.protobuf.proto.TaiMessageProtoInfo
import com.cydefen.message.protobuf.proto.TeamMessageProtoInfo
import com.ralmeria.sdk.ble.profile.ftms.TrainingStatus
import com.ralmeria.sdk.network.util.NetworkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.ByteString.Companion.toByteString
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Pair
import com.juul.kable.State
import unnamed.CustomDistanceCalorieData
import unnamed.CustomResistanceData
import unnamed.EventBusHelper
import unnamed.GearConfig
import unnamed.GsonHolder
import unnamed.LiveEventBusHelper
import unnamed.NavigationStateListener
import unnamed.NetworkChangeEvent
import unnamed.PowerCalculator
import unnamed.ServiceTimeManager
import unnamed.SocketObserver
import unnamed.SystemBarUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable

/**
 * Implements SocketObserver so the global socket delivers messages to dispatchMsg, and
 * OnGestureViewListener so taps on the gesture, rank and pat views reach onClickTap and
 * onDoubleTap.
 */
@Suppress("DEPRECATION")
class PartyDetailActivity : BaseActivity<FragmentPartyDetailBinding, PartyDetailViewModel>(),
    SocketObserver, OnGestureViewListener {

    val TAG = "PartyDetailActivity"

    // 是否已连接心率
    var heartConnected: Boolean? = null

    // 运动中使用的变量
    var classPlayType = 0
        set(value) {
            // The rank view is set up only when a bike is connected (initRank hides it
            // otherwise), so it is updated only in that case. Values: 0 before the formal start, 1
            // after it, 2 once finished.
            binding.aliPlayView.classPlayType = value
            if (bleConnected) {
                binding.liveRankView.classPlayType = value
            }
            field = value
        }
    /**
     * Latest tick from partyProgressBar.onNext; added to subject_start to give the position used
     * for auto-follow progress.
     */
    var classProgress: Long = 0L

    /**
     * Read once from the intent and fixed for the activity's lifetime; it picks bike mode or
     * no-bike mode in almost every method below.
     */
    val bleConnected: Boolean by lazy {
        intent.getBooleanExtra("BLE_CONNECTED", false)
    }

    // 蓝牙地址MAC
    var mBleMac = ""

    /**
     * May be null; most accesses fall back to 0, 0L or an empty string.
     */
    val data: PartyBean? by lazy {
        intent.getParcelableExtra("VIDEO_DATA")
    }

    // 当前运动对象
    var mCyclingManager = LiveStartManager(FREE_MODEL.MOBILE_RECORDING_PARTY.value)

    /**
     * Set when a kick-out for this user arrives; it stops per-tick data pushes, skips the final
     * push, suppresses the active-close message and blocks network-triggered reconnects.
     */
    var isKitOut = AtomicBoolean()

    // 当前的阻力配置
    var steerResistance = Pair(-1, -1)

    // 当前踏频配置
    var steerCadence = Pair(-1, -1)

    // 最小阻力和最大阻力
    var mMinResistanceRange = 0
    /**
     * Both resistance bounds start at 0, so until the player reports a range, isInClosedRange
     * matches only a resistance of 0.
     */
    var mMaxResistanceRange = 0

    // 最小踏频和最大踏频
    var mMinCadenceRange = 0
    /**
     * Same for cadence: before the first interval arrives, only a cadence of 0 counts as a match.
     */
    var mMaxCadenceRange = 0

    /**
     * Lets the body of onPartyTimeFinish run once even if onComplete fires again; classPlayType is
     * still set to 2 on each call.
     */
    var isFinish = AtomicBoolean()

    /**
     * One instance is reused: sportInvoke overwrites its fields and hands it to FTMPManager.
     */
    var mCustomDistanceCalorieData = CustomDistanceCalorieData()

    /**
     * Kept as text; it is converted with toLong() before it is compared or sent, and passed as ""
     * to record calls when null.
     */
    val subjectId: String? by lazy {
        intent?.getStringExtra("SUBJECT_ID")
    }
    /**
     * Cast to a HashMap in startPartyFinish and passed on, with extra keys added, to the end page.
     */
    val mapData: Serializable? by lazy {
        intent?.getSerializableExtra("mapData")
    }

    /**
     * 比赛过程中相关数据
     */
    private var mReportPos: Long = 0

    /**
     * 0 when the extra is absent; a value above 0 marks a team ride, which makes setLessonTeam
     * act, keeps the socket open in disConnectSocket unless kicked, and makes leaveTeam send a
     * party end message.
     */
    val teamId by lazy {
        intent.getIntExtra("TEAM_ID", 0)
    }
    /**
     * setLessonTeam acts only when both this and teamId are above 0.
     */
    val uniqueId by lazy {
        intent.getLongExtra("UNIQUE_ID", 0)
    }
    /**
     * Defaults to true when the extra is missing; passed to startPlayProgram.
     */
    val atTheSameTimeStart by lazy {
        intent.getBooleanExtra("AT_THE_SAME_TIME_START", true)
    }
    val teamItem: TeamUserBean? by lazy {
        intent?.getParcelableExtra("TEAM_USER_ITEM")
    }
    /**
     * setLessonTeam rewrites the ts of its last data item before dealPartyProgress hands it to the
     * player.
     */
    val lessonData by lazy {
        intent?.getParcelableExtra<SubjectLessonInfo>("LESSON_DATA")
    }

    /**
     * Shared singleton; its own isKitOut flag is set here as well as the activity's.
     */
    val socket: GlobalSocketHelper by lazy {
        GlobalSocketHelper.getInstance()
    }

    /**
     * One-shot guard for disConnectSocket.
     */
    var isRelease = false

    /**
     * Lets registerSportViewState skip the first connected callback.
     */
    var isFirstInter = true

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_party_detail
    }

    override fun initViewModel(): PartyDetailViewModel {
        val partyDetailViewModel: PartyDetailViewModel by viewModel()
        return partyDetailViewModel
    }

    /**
     * 消息回调
     */
    override fun dispatchMsg(msgData: SocketEvenData<Any>) {
        // Socket callbacks can arrive off the main thread; the handler shows dialogs and touches
        // views, so it runs on the UI thread.
        runOnUiThread {
            dispatchMsg2(msgData)
        }
    }

    /**
     * Only kick-out, settlement and connection messages are handled; every other type is ignored.
     */
    private fun dispatchMsg2(msgData: SocketEvenData<Any>) {
        val data = msgData.data
        var eventType = msgData.messageType
        Log.i(TAG, "9527 收到socket消息：msgData.messageType = $eventType")
        when (eventType) {
            MessageProtoInfo.MessageType.TypeKickOut.name -> {
                val message =
                    (data as TeamMessageProtoInfo.KickOutResp).run {
                        // A kick-out meant for another user returns from dispatchMsg2 itself (a
                        // non-local return out of run), so no dialog is shown.
                        if (this.userId.toString() != UserManager.instant.userId) {
                            return
                        } else {
                            // Both flags are set before disConnectSocket(true); isKick bypasses
                            // the team-ride early return, and because isKitOut is now true the
                            // TypeActiveClose message is skipped.
                            isKitOut.set(true)
                            socket.isKitOut.set(true)
                            disConnectSocket(true)
                            this.message
                        }
                    }
                // Closing the dialog finishes the activity; releaseAll then runs from onDestroy.
                KickOutDialog.newInstance(
                    message,
                    listener = {
                        finish()
                    }
                ).show(supportFragmentManager, "CommonTipsDialog")
            }
            MessageProtoInfo.MessageType.TypeSettlementResp.name -> {
                val it = (msgData.data) as TaiMessageProtoInfo.TaiSettlementResp
                // The settlement counts only if both the lesson id and the subject id match this
                // ride; postValue then leads to the same finish path as a normal end.
                if (this.data?.tempLessonId == it.lessonId && this.subjectId != null && subjectId!!.toLong() == it.subjectId) {
                    viewModel.partyPlayResult.postValue(Pair(true, "恭喜你完成本次骑行"))
                }
            }

            MessageProtoInfo.MessageType.TypeConnConnected.name -> {
                // After the ride has finished (classPlayType 2), a reconnection does not announce
                // riding again.
                if(classPlayType == 2){
                    Log.i(TAG,"派对骑行已经结束，收到了后端发送的TypeConnConnected 消息")
                    return
                }
                // On each connection the user announces TypeBeginRiding with lesson type
                // RECORDING_PARTY; the subject and lesson ids are attached only when present.
                val traceId = NetworkUtil.getTrackId(System.currentTimeMillis())
                val req = MessageProtoInfo.UserActionReq.newBuilder()
                    .setAction(MessageProtoInfo.MessageType.TypeBeginRiding.name)
                    .setLessonType(FREE_MODEL.RECORDING_PARTY.value.toLong())
                    .setUserId(UserManager.instant.userId)
                subjectId?.toLong()?.let {
                    req.setSubjectId(it)
                }
                this.data?.tempLessonId?.toLong()?.let {
                    req.setLessonId(it)
                }
                socket.sendMessage(
                    traceId,
                    MessageProtoInfo.MessageType.TypeUserActionReq.name,
                    req.build().toByteString()
                )
            }

            else -> {}
        }
    }

    // 初始化
    override fun initViews() {
        Log.i(TAG, "9527 ### teamId = ${teamId} ### uniqueId = ${uniqueId} ### atTheSameTimeStart = ${atTheSameTimeStart} ### data?.subject_id = ${data?.subject_id}  ### title =${data?.title} ### teamUserItem.teamType = ${teamItem?.teamType} ### ${teamItem?.nickname}  ### ${teamItem?.id}")
        // Bike setup runs first: it picks the visible bottom panel, registers for socket and bike
        // data and starts the session on the bike before the player is wired.
        checkBlePeripheral()
        hideSystemUI()
        initRank()
        // For example duration_type 30 and title "Hills" give "30min Hills".
        binding.partyToolbar.setTitle("${data?.duration_type}min ${data?.title}")
        binding.aliPlayView.data = data
        binding.aliPlayView.resetMusicData()
        binding.aliPlayView.resetGifData()
        val map = HashMap<String, Any?>().apply {
            put("id", data?.id)
        }
        BuryingUtil.instance.onActionEvent("PartyPlay_pageloading", map)
        // Each time the navigation bar shows, hiding is rescheduled 500 ms later; removing the
        // earlier callback first leaves only one pending hide.
        SystemBarUtils.onNavigationBarChanged(
            this,
            object : NavigationStateListener {
                override fun onNavigationState(showing: Boolean, navHeight: Int) {
                    if (showing) {
                        val decorView = window.decorView
                        // 移除之前延迟隐藏
                        decorView.removeCallbacks(runnable)
                        // 延迟 500 毫秒后执行隐藏操作
                        decorView.postDelayed(runnable, 500)
                    }

                }
            })
        binding.partyToolbar.backClick = {
            showBackDialog()
        }
        // Chains the cool-down animations: the head file plays once and its end starts the looping
        // persist file.
        binding.lottieCoolDown.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // The persisting animation is started only if lottieCoolDown is still visible when the previous run
            // ends.
            override fun onAnimationEnd(animation: Animator) {
                if (binding.lottieCoolDown?.visibility == View.VISIBLE) {
                    showCoolDown("tai_level_cool_down_persist.json")
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        // A stage of type 100 starts the cool-down sequence.
        LiveEventBusHelper.get("PLAY_STAGE_NOTIFY", Pair::class.java)
            .observe(this) {
                if ((it.first as ProgressStageData).type == 100) {
                    showCoolDown("tai_level_cool_down_head.json")
                }
            }
        LiveEventBusHelper.get(
            "TAKE_A_PAT",
            BikeRankDetail.BikeRank::class.java
        ).observe(this) {
            // Pats carrying an empty user id are dropped.
            it?.userId?.let { it1 ->
                if (TextUtils.isEmpty(it1)) {
                    return@observe
                }
                binding.takeAPatView.takeAPat(it1)
            }
        }
        // Any result first stops the bike session if the bike is still connected, then runs the
        // finish flow.
        viewModel.partyPlayResult.observe(this) {
            if (FTMPManager.instance.ftmpBle?.state?.value == State.Connected) {
                FTMPManager.instance.stopSport()
            }
            startPartyFinish(it)
        }
        LogUtils.i("videoUrl:" + data?.video_url)
        data?.let {
            viewModel.videoInfo.set(it)
        }

        //监听返回键
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showBackDialog() // show 弹框
            }
        })
        // The level and score parts of each push update the bottom panel on the UI thread, while
        // the user item data itself goes straight out over the socket as a TypeRiding message.
        mCyclingManager.pushDataInvoke = { userItemJsonData, level, bitDefined, realLevelScore, resistance, animator, isCurrentLevelScoreGreaterThanMax, isCurrentLevelScoreSameAsMax, totalScore ->
            runOnUiThread {
                binding?.bleBottomDataView?.showTaiLevel(
                    animator,
                    isCurrentLevelScoreGreaterThanMax,
                    isCurrentLevelScoreSameAsMax,
                    realLevelScore.toInt()
                )
                binding?.bleBottomDataView?.showTaiScore(totalScore.toInt())
            }
            val traceId = NetworkUtil.getTrackId(System.currentTimeMillis())
            socket.sendMessage(
                traceId,
                MessageProtoInfo.MessageType.TypeRiding.name,
                userItemJsonData
            )
        }
        // Calories and distance arrive as text; they are forwarded to the bike only when at least
        // one differs from "0.0", e.g. "0.0" and "1.2" are forwarded.
        mCyclingManager.sportInvoke = { cadence, cadenceMax, resistance, heart, heartMax, speed, totalOutputKj, calories, distance, watt ->
            LogUtils.i(
                "sportInvoke: ### cadence =" + cadence + ", cadenceMax =" + cadenceMax
                        + ", resistance =" + resistance + ", heart =" + heart + ", heartMax =" + heartMax
                        + ",\nspeed =" + speed + ", totalOutputKj =" + totalOutputKj
                        + ", ### calories =" + calories + ", ### distance =" + distance
                        + ", watt =" + watt + " steerResistance=" + GsonUtils.toJson(steerResistance)
                        + " steerCadence=" + GsonUtils.toJson(steerCadence)
            )
            if (calories != "0.0" || distance != "0.0") {
                mCustomDistanceCalorieData.calorie = calories.toFloat()
                mCustomDistanceCalorieData.distance = distance.toFloat()
                FTMPManager.instance.setDistanceAndCalorie(customDistanceCalorieData = mCustomDistanceCalorieData)
            }

            // 踏频匹配
            val cadenceTemp = isInClosedRange(number = cadence, lowerBound = mMinCadenceRange, upperBound = mMaxCadenceRange)
            // 阻力匹配
            val resistanceTemp = isInClosedRange(
                number = resistance,
                lowerBound = mMinResistanceRange,
                upperBound = mMaxResistanceRange
            )

            runOnUiThread {
                // The match flags are computed against the current ranges before the UI hop; e.g.
                // cadence 85 with a range of 80 to 90 marks cadence as matched.
                binding?.bleBottomDataView?.setDistance(distance)
                binding?.bleBottomDataView?.setCurrentCadence("$cadence")
                binding?.bleBottomDataView?.checkCadenceMatch(isMatch = cadenceTemp)
                binding?.bleBottomDataView?.setCurrentResistance(resistance)
                binding?.bleBottomDataView?.setTotalOutput("$watt")
                binding?.bleBottomDataView?.setCalorie(calories.toFloat().toInt().toString())
                binding?.bleBottomDataView?.checkResistanceMatch(
                    isMatch = resistanceTemp
                )
            }
        }
        // Set here for both modes; in bike mode checkBlePeripheral has already set them once.
        mCyclingManager.setUniqueId(uniqueId)
        mCyclingManager.setTeamId(teamId)
        // Player callbacks are wired before dealPartyProgress starts playback, so the first range
        // and posture events are not missed.
        onInitAliPlayer()
        setLessonTeam()
        dealPartyProgress()
        // Turning auto-follow on starts auto progress from subject_start plus classProgress, e.g.
        // 120 + 45 = 165.
        binding?.bleBottomDataView?.autoFollowListener = {
            if(it){
                binding?.bleBottomDataView?.starAutoProgress((data?.subject_start?:0) + classProgress)
            }
        }
        // A thumbs tap sends a high five to the tapped user through the view model with this
        // ride's ids.
        binding.takeAPatView.mIVThumbsClickListener = {
            viewModel.sendHighFive(
                receiveUid = it,
                subjectId = subjectId,
                taiLessonId = data?.tempLessonId,
                teamId = teamId,
                teamType = teamItem?.teamType
            )
        }
    }

    // 判断用户上机状态 和 网络情况
    private fun checkBlePeripheral() {
        if (bleConnected) {
            // 已上机
            mBleMac = FTMPManager.instance.ftmpBle?.macAddress ?: ""
            // Bike mode shows the live data panel and hides the suggestion panel; no-bike mode
            // does the reverse below.
            binding?.bleBottomDataView?.visibility = View.VISIBLE
            binding?.unConnectBleBottomView?.visibility = View.GONE
            binding?.bleBottomDataView?.setShowOrHidePosture(data?.bitDefined ?: 0)
            // The rank list and the pat view are lifted by the bottom margin that the data panel reports.
            binding.bleBottomDataView.rankMarginBottomInvoke = { marginBottom ->
                (binding.liveRankView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The rank list keeps a fixed 36 dp right margin; only its bottom margin
                    // follows the panel.
                    setMargins(0, 0, SizeUtils.dp2px(36f), marginBottom)
                }.let {
                    binding.liveRankView.layoutParams = it
                }
                (binding.takeAPatView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    setMargins(0, SizeUtils.dp2px(4f), 0, marginBottom)
                }.let {
                    binding.takeAPatView.layoutParams = it
                }
            }
            // Bike callbacks are registered before the socket observers and before startSport.
            dealBleDownctr()
            socket.registerSocketObserver(this)
            socket.registerSocketObserver(binding.takeAPatView)
            // Reconnects only when currentStatus is neither 0 nor 1, clearing the shared kick-out
            // flag first.
            if (!(socket.webSocket.currentStatus == 1 || socket.webSocket.currentStatus == 0)) {
                socket.isKitOut.set(false)
                socket.reconnect()
            }
            // Missing lesson or subject ids are sent as 0.
            mCyclingManager.setDataId(this.data?.tempLessonId ?: 0L, subjectId?.toLong() ?: 0L, UserManager.instant.userId)
            mCyclingManager.setTeamId(teamId)
            mCyclingManager.setUniqueId(uniqueId)
            mCyclingManager.setLessonType(data?.type ?: 0)
            // The network listener exists only in bike mode.
            EventBusHelper.getDefault().register(
                this@PartyDetailActivity,
                "NETWORK_ACTION_STATUS",
                NetworkChangeEvent::class.java
            ) { event ->
                val networkType: NetworkType? = event?.type
                when (networkType) {
                    NetworkType.OFFLINE,
                    NetworkType.UNKNOWN -> {
                        LogUtils.i("yyyyy", "网络连接断开")
                    }

                    else -> {
                        LogUtils.i("yyyyy", "网络连接成功")
                        // Skips the reconnect when the socket status is 0 or 1, when this user was
                        // kicked, or when the socket was closed by hand.
                        if (socket.webSocket.currentStatus == 1 || socket.webSocket.currentStatus == 0 || isKitOut.get() || socket.webSocket.isManualClose){
                            return@register
                        }
                        runOnUiThread {
                            socket.reconnect()
                        }
                    }
                }
            }
            startSport()
        } else {
            binding?.bleBottomDataView?.visibility = View.GONE
            binding?.unConnectBleBottomView?.visibility = View.VISIBLE
        }
    }

    private fun startSport() {
        // Runs on an IO coroutine bound to the lifecycle: 100 ms before the bike start, 200 ms
        // after it before the first resistance is set.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(100)
            FTMPManager.instance.startSport()
            delay(200)
            // 每次进入课程，默认强制设置阻力值
            data?.period_resistance?.let {
                if (it.size > 0) {
                    it.firstOrNull()?.run {
                        // Integer midpoint of the first period's range, e.g. min 30 and max 45
                        // give 37.
                        val averageValue = (min + max) / 2
                        LogUtils.i("开始设置默认阻力值：$averageValue")
                        FTMPManager.instance.run {
                            // Third-party devices take a resistance level, others a custom
                            // resistance command; the slider listener below makes the same choice.
                            if (mIsThirdDevice) updateResistanceLevel(averageValue) else setCustomResistance(
                                CustomResistanceData(averageValue)
                            )
                        }
                    }
                }
            }
        }
    }

    // 播放阿里云
    private fun onInitAliPlayer() {
        // In bike mode the interval becomes the cadence match range and the steer pair sent to
        // mCyclingManager; without a bike it is only shown as text, e.g. "80-90".
        binding.aliPlayView.cadenceIntervalData = { show, intervalData ->
            runOnUiThread {
                if (bleConnected) {
                    mMinCadenceRange = intervalData.min
                    mMaxCadenceRange = intervalData.max
                    binding?.bleBottomDataView?.setCadenceRange("${intervalData.min} - ${intervalData.max}")
                    steerCadence = Pair(intervalData.min, intervalData.max)
                    mCyclingManager.let {
                        it.sendSteerCadence(steerCadence)
                    }
                    binding?.bleBottomDataView?.setCadenceRangeVisible(show)
                } else {
                    binding.unConnectBleBottomView.setSuggestedCadence("${intervalData.min}-${intervalData.max}")
                }
            }
        }
        binding.aliPlayView.resistanceRange = { show, data, currentPos, target, needSkip ->
            runOnUiThread {
                if (bleConnected) {
                    mMinResistanceRange = data.min
                    mMaxResistanceRange = data.max
                    binding?.bleBottomDataView?.setResistanceRange(minResistance = data.min, maxResistance = data.max)
                    // A hidden range sends the pair (-1, -1), the same pair the field starts with.
                    if(show) steerResistance = Pair(data.min, data.max) else steerResistance = Pair(-1, -1)
                    mCyclingManager.sendSteerResistance(steerResistance)
                    binding?.bleBottomDataView?.setAutoFollowVisible(show)
                    // The auto progress gets the script position, the target and the ride position
                    // classProgress + subject_start.
                    binding?.bleBottomDataView?.setAutoProgress(
                        currentPos,
                        target,
                        classProgress + (this@PartyDetailActivity.data?.subject_start?:0)
                    )
                    binding?.bleBottomDataView?.setResistanceRangeVisible(show)
                } else {
                    binding.unConnectBleBottomView.setSuggestedResistance("${data.min}-${data.max}")
                }
            }
        }

        // The steer reset happens on the calling thread; only the view change is posted to the UI
        // thread.
        binding.aliPlayView.inVisibleResistanceRange = {
            if (bleConnected) {
                if (!it) {
                    steerResistance = Pair(-1, -1)
                    mCyclingManager.sendSteerResistance(steerResistance)
                }
                runOnUiThread {
                    binding?.bleBottomDataView?.setResistanceRangeVisible(it)
                }
            }
        }

        binding.aliPlayView.setMusicAnimal = {
            setMusicItem(it)
        }

        // Panel value changes reach the bike only in bike mode with auto-follow switched on.
        binding?.bleBottomDataView?.setValueChangeListener { resistance ->
            // 开始联动
            if (bleConnected && binding?.bleBottomDataView?.mIsOpenAutoFollow == true) {
                FTMPManager.instance.run {
                    if (mIsThirdDevice) updateResistanceLevel(resistance) else setCustomResistance(
                        CustomResistanceData(resistance)
                    )
                }
            }
        }

        // The progress bar is set up once rendering starts, when the video duration is known.
        binding.aliPlayView.renderStart = { it, duration ->
            binding.partyProgressBar.setProgressData(data, duration, ClassPlayTypeSetter(this))
        }

        // All three views report taps to this activity.
        binding.liveGestureView.gestureListener = this
        binding.liveRankView.gestureListener = this
        binding.takeAPatView.setGestureListener(this)

        binding.aliPlayView.setGifAnimView = { currentPos: StandPosBean, target: Long ->
            LogUtils.i("9527 姿势 before:${currentPos.code}")
            if (bleConnected) {
                binding?.bleBottomDataView?.setPostureStatus(currentPos.code)
            } else {
                binding?.unConnectBleBottomView?.setPostText(currentPos.code)
            }
        }

        binding.aliPlayView.inVisibleCadenceInterval = {
            if (bleConnected) {
                if (!it) {
                    steerCadence = Pair(-1, -1)
                    mCyclingManager.sendSteerCadence(steerCadence)
                }
                runOnUiThread {
                    binding?.bleBottomDataView?.setCadenceRangeVisible(it)
                }
            }
        }
    }

    /**
     * 展示animView
     */
    private fun showCoolDown(assetName: String) {
        // The head file gets repeatCount 0 and plays once; the persist file gets -1 and loops; any
        // other name keeps the earlier repeatCount.
        binding.lottieCoolDown.visibility = View.VISIBLE
        binding.lottieCoolDown.setAnimation(assetName)
        binding.lottieCoolDown.imageAssetsFolder = "image/"
        when (assetName) {
            "tai_level_cool_down_head.json" -> {
                binding.lottieCoolDown.repeatCount = 0
            }

            "tai_level_cool_down_persist.json" -> {
                binding.lottieCoolDown.repeatCount = -1
            }
        }
        binding.lottieCoolDown.playAnimation()
    }

    fun showSkip(show: Boolean) {
        if (show) {
            binding.partyProgressBar?.setSkipVisibiable(View.VISIBLE)
        } else {
            binding.partyProgressBar?.setSkipVisibiable(View.GONE)
        }
    }

    /**
     * A null item hides the layout with INVISIBLE, keeping its space; starShowLayout is posted so
     * it runs after the new data is laid out.
     */
    private fun setMusicItem(musicItemData: MusicItemData?) {
        if (musicItemData == null) {
            binding.musicLayoutView.visibility = View.INVISIBLE
        } else {
            binding.musicLayoutView.visibility = View.VISIBLE
            binding.musicLayoutView.setData(musicItemData)
            binding.musicLayoutView.post {
                binding.musicLayoutView.starShowLayout()
            }
        }
    }

    /**
     * Called on each progress tick; the script check runs in both modes.
     */
    private fun onPushCyclingData(ts: Long) {
        binding.aliPlayView.startCheckScript(ts)
        if (bleConnected) {
            if (!isKitOut.get()) {
                // Bike mode pushes data with type 100 each tick and posts a rank refresh on even
                // ticks, e.g. ts 46 posts and 47 does not.
                mCyclingManager.starPushCyclingData(ts.toInt(), 100L)
                allRankRequest.ts = ts.toInt()
                if (ts % 2 == 0L) {
                    LiveEventBusHelper.get("TIMED_REFRESH_RANK_LIST")
                        .post(allRankRequest)
                }
            }
        } else {
            // No-bike mode records progress with stage 100 on even ticks; mReportPos is only
            // updated here, so in bike mode it stays 0.
            if (ts % 2 == 0L) {
                mReportPos = ts
                viewModel.addSubjectPlayRecord(
                    subjectId = subjectId ?: "",
                    ts = ts,
                    subjectPlayToken = data?.subjectPlayToken ?: "",
                    playStage = 100
                )
            }
        }
    }

    /**
     * Reached from the back dialog and when the bike reports it has stopped.
     */
    private fun onPushContinueCyclingData(ts: Long) {
        if (bleConnected) {
            // Before the formal start the bike rider leaves at once without a result page; after
            // it, a result is posted and startPartyFinish takes over.
            if (classPlayType == 0) {
                // 已连接蓝牙，且不是正式运动中，那么就直接离开房间、断开socket和关闭页面
                disConnectSocket()
                if (FTMPManager.instance.ftmpBle?.state?.value == State.Connected) {
                    FTMPManager.instance.stopSport()
                }
                exitPartyHttp()
                releaseAll()
                finish()
            } else {
                viewModel.partyPlayResult.postValue(Pair(true, "本次骑行结束!"))
            }
        } else {
            // Without a bike this only records a break with stage 180 at the given ts.
            viewModel.addSubjectPlayRecordBreak(
                subjectId = subjectId ?: "",
                ts = ts,
                subjectPlayToken = data?.subjectPlayToken ?: "",
                playStage = 180
            )
        }
    }

    /**
     * classPlayType goes to 2 through its setter before the once-only guard, so the views see the
     * finished state on every call.
     */
    private fun onPartyTimeFinish(ts: Long) {
        classPlayType = 2
        if (!isFinish.get()) {
            isFinish.set(true)
            if (bleConnected) {
                if (isKitOut.get()) return
                // Bike mode sends a last push with type 200 and the finished type, then posts the
                // result after a 5 second delay; a kicked user returns without posting.
                mCyclingManager.starPushCyclingData(ts.toInt(), 200L)
                mCyclingManager.sendClassesType(classPlayType)
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(5000)
                    viewModel.partyPlayResult.postValue(
                        Pair(
                            true,
                            "恭喜你完成本次骑行"
                        )
                    )
                }
            } else {
                // Without a bike the finish is recorded with stage 200 instead of posting a result
                // here.
                viewModel.addSubjectPlayFinish(
                    subjectId = subjectId ?: "",
                    ts = ts,
                    subjectPlayToken = data?.subjectPlayToken ?: "",
                    playStage = 200
                )
            }
        }
    }

    private fun startPartyFinish(it: Pair<Boolean, String>) {
        // The intent map is reused and changed in place as the argument map for the end page.
        val map = mapData as HashMap<String, Any>
        // A true result closes the socket and opens the web page when shareUrl is set, else the
        // Flutter end page; a false result opens the Flutter page and leaves the socket to
        // releaseAll.
        if (it.first) {
            disConnectSocket()
            val shareUrl = map["shareUrl"] as? String
            if (shareUrl.isNullOrEmpty()) {
                startFlutterPartyFinish(it.second, map)
            } else {
                UIManager.startWebActivity(this, shareUrl, "", true)
            }
        } else {
            startFlutterPartyFinish(endTitle = it.second, map)
        }
        // All three steps run for every result. The later releaseAll call from onDestroy does nothing.
        exitPartyHttp()
        releaseAll()
        finish()
    }

    private fun startFlutterPartyFinish(endTitle: String, map: HashMap<String, Any>) {
        // Adds the end title and whether a bike was used to the map before opening the page.
        map["endTitle"] = endTitle
        map["isHaveDevice"] = bleConnected
        UIManager.startFlutterPartyEndPage(map)
    }

    /**
     * One shared instance so the navigation listener and releaseAll can cancel the pending hide by
     * reference.
     */
    var runnable: Runnable =
        Runnable {
            hideSystemUI()
        }

    /**
     * Hides the system bars again whenever the window regains focus, e.g. after a dialog closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideSystemUI()
        }
    }

    private fun hideSystemUI() {
        SystemBarUtils.hideSupportActionBar(this, true, true)
        SystemBarUtils.hideNavKey(this)
    }

    //初始化底部排行榜单
    private fun initRank() {
        // The rank view is set up only in bike mode; without a bike it is hidden.
        if (bleConnected) {
            binding.liveRankView.setRankView(
                mCyclingManager,
                supportFragmentManager,
                data?.duration ?: 0,
                data?.title ?: "",
                data?.subject_id ?: 0,
                teamId,
                uniqueId = uniqueId,
                lessonId = data?.tempLessonId,
                teamType = teamItem?.teamType
            )
        } else {
            binding.liveRankView.visibility = View.GONE
        }
    }

    private fun showBackDialog() {
        // Choice 0 closes the socket and then ends or reports a break at mReportPos; choice 1 only
        // logs an analytics event; other values do nothing.
        ExitPlayDialog.newInstance {
            if (it == 0) {
                disConnectSocket()
                onPushContinueCyclingData(mReportPos)
            }else if(it == 1){
                val map = HashMap<String, Any?>().apply {
                    put("id", data?.id)
                }
                BuryingUtil.instance.onActionEvent("PartyPlay_ClosePop_close", map)
            }
        }.show(
            supportFragmentManager,
            "ExitPlayDialog"
        )
    }

    /**
     * A single tap toggles the toolbar; a double tap toggles all panels through switchView.
     */
    private fun singleTap() {
        binding.partyToolbar.switchView()
    }

    private fun switchView() {
        val isOpenProgress = binding.partyProgressBar.isOpen()
        val isOpenMusic = binding.musicLayoutView.isOpen()
        if (bleConnected) {
            val isOpenBleData = binding.bleBottomDataView.isOpen()
            val isOpenRank = binding.liveRankView.isOpen()
            val isOpenSg = binding.takeAPatView.isOpen()
            // If any panel is open, all of them close. Otherwise all of them open. The bottom shadow
            // follows the same state.
            if (isOpenProgress || isOpenBleData || isOpenRank || isOpenMusic || isOpenSg) {
                binding.partyProgressBar.closeDrawer()
                binding.bleBottomDataView.closeDrawer()
                binding.liveRankView.closeDrawer()
                binding.musicLayoutView.closeDrawer()
                binding.takeAPatView.checkCloseDrawer()
                binding.viewBottomShadow.visibility = View.GONE
            } else {
                binding.partyProgressBar.openDrawer()
                binding.bleBottomDataView.openDrawer()
                binding.liveRankView.openDrawer()
                binding.musicLayoutView.openDrawer()
                binding.takeAPatView.checkOpenDrawer()
                binding.viewBottomShadow.visibility = View.VISIBLE
            }
        } else {
            // Without a bike the suggestion panel's visibility stands in for its open state.
            val isOpenPostText = binding.unConnectBleBottomView.visibility == View.VISIBLE
            if (isOpenProgress || isOpenPostText || isOpenMusic) {
                binding.partyProgressBar.closeDrawer()
                binding.musicLayoutView.closeDrawer()
                binding.unConnectBleBottomView.visibility = View.GONE
                binding.viewBottomShadow.visibility = View.GONE
            } else {
                binding.partyProgressBar.openDrawer()
                binding.musicLayoutView.openDrawer()
                binding.unConnectBleBottomView.visibility = View.VISIBLE
                binding.viewBottomShadow.visibility = View.VISIBLE
            }
        }
    }

    // 刷新数据
    private fun setLessonTeam() {
        // For a team ride, the time since the team start is written into the lesson data; e.g.
        // server time 100000 and teamStart 40000 give 60000, stored in the last item or in a new
        // single item. With no lessonData the time is 0 and nothing is written.
        if (teamId > 0 && uniqueId > 0) {
            val timeMillis = ServiceTimeManager.serviceTime
            val teamStart = lessonData?.teamStart?:timeMillis
            val time = Math.abs(timeMillis - teamStart)
            Log.e(TAG, "time   $time  teamStart  $teamStart")
            if (lessonData?.data.isNullOrEmpty()) {
                lessonData?.data = arrayListOf<BikeCyclingItemData>().apply {
                    add(
                        BikeCyclingItemData().apply {
                            ts = time
                        }
                    )
                }
            } else {
                lessonData?.data?.lastOrNull()?.ts = time
            }
        }
    }

    // 查找当前进度所在的课程阶段
    private fun setLastDealCenterStage(itemData: BikeCyclingItemData) {
        val ts = itemData.ts?.plus(data?.subject_start ?: 0)
        data?.period_stage?.filter { it.is_lesson == 1 }?.firstOrNull {
            ts != null && (it.start_time.toLong() until it.end_time.toLong()).contains(ts)
        }
    }

    /**
     * The player's callback gives the last saved item: null resets mCyclingManager's last data,
     * otherwise the total score comes from the item, then from lessonData, then 0.
     */
    private fun dealPartyProgress() {
        val isTeamRed = teamId > 0
        binding.aliPlayView.startPlayProgram(
            isTeamRed,
            atTheSameTimeStart,
            lessonData
        ) {
            (it ?: run {
                mCyclingManager.setLastData()
                return@startPlayProgram
            }).let { bikeCyclingItemData ->
                val totalScore = bikeCyclingItemData.totalScore ?: lessonData?.totalScore ?: 0L
                mCyclingManager.totalScore = totalScore
                mCyclingManager.setLastData(bikeCyclingItemData)
                binding.bleBottomDataView.showTaiScore(totalScore.toInt())
            }
        }
        // Each tick stores the position and drives onPushCyclingData.
        binding.partyProgressBar.onNext = {
            // 当前进度
            classProgress = it
            onPushCyclingData(it)
        }
        // A manual refresh posts the shared request with ts reset to 0.
        binding.partyProgressBar.refreshRankInvoke = {
            allRankRequest.ts = 0
            LiveEventBusHelper.get("TIMED_REFRESH_RANK_LIST")
                .post(allRankRequest)
        }
        binding.partyProgressBar.onComplete = {
            onPartyTimeFinish(it)
        }
        binding.partyProgressBar.readyInvoke = {
            playReadyAnim()
        }
        // The formal start is broadcast on the event bus; bike mode also sends the type to
        // mCyclingManager and shows the total score.
        binding.partyProgressBar.onPartyStart = {
            classPlayType = 1
            LiveEventBusHelper.get("PARTY_FORMAL_START").post(classPlayType)
            if (bleConnected) {
                mCyclingManager.sendClassesType(classPlayType)
                binding?.bleBottomDataView?.setTotalScoreVisible(true)
            }
        }
        // Skipping logs an analytics event, then seeks the player past the preparation part.
        binding.partyProgressBar.skipInvoke = {
            val map = HashMap<String, Any?>().apply {
                put("id", data?.id)
            }
            BuryingUtil.instance.onActionEvent("PartyPlay_skip", map)
            binding.aliPlayView?.seekToSkipPrepare(it, PrepareTimeZeroAction(this))
        }
        binding.partyProgressBar.clickHeartTvInvoke = {
            UIManager.checkStartConnectHeart(this)
        }
        // Both heart callbacks ignore repeats of the current state; a disconnect also sends a
        // heart rate of 0.
        registerHeartConnect({
            if (heartConnected == true) {
                return@registerHeartConnect
            }
            heartConnected = true
            binding?.partyProgressBar?.showHeartConnectView(connect = true)
        }, {
            if (heartConnected == false) {
                return@registerHeartConnect
            }
            heartConnected = false
            binding?.partyProgressBar?.showHeartConnectView(connect = false)
            mCyclingManager.sendHeart(0)
        })
        // Heart rate collection runs on an IO coroutine bound to the lifecycle.
        lifecycleScope.launch(Dispatchers.IO) { collectHeartRate() }
    }

    override fun onClickTap(e: MotionEvent) {
        singleTap()
    }

    override fun onDoubleTap(e: MotionEvent) {
        switchView()
    }

    // 按当前踏频、阻力配置循环发送模拟运动数据
    private fun testSport() {
        lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                val cadence = Math.abs(steerCadence.first + steerCadence.second) / 2
                val resistance = Math.abs(steerResistance.first + steerResistance.second) / 2
                val output = PowerCalculator.getOutput(
                    cadence,
                    0,
                    resistance
                )
                mCyclingManager.sendSport(
                    cadence,
                    output,
                    resistance
                )
                withContext(Dispatchers.Main) {
                    binding?.bleBottomDataView?.setCurrentCadence("$cadence")
                    binding?.bleBottomDataView?.setCurrentResistance(resistance)
                    binding?.bleBottomDataView?.setTotalOutput("$output")
                }
                delay(200)
            }
        }
    }

    /**
     * Releases before super.onDestroy while the binding views are still in use.
     */
    override fun onDestroy() {
        Log.i(TAG, "9527 onDestroy")
        releaseAll()
        super.onDestroy()
    }

    private var mTimeConnectBleDisposable: Disposable? = null
    /**
     * Cancels any earlier timer, then tries at once and every 3 seconds, with each attempt handled
     * on the main thread.
     */
    fun startAutoConnectBle() {
        stopAutoConnectBle()
        mTimeConnectBleDisposable =
            Observable
                .interval(0L, 3L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { startAutoConnectBle(it) }
    }

    private fun startAutoConnectBle(it: Long) {
        LogUtils.i("startAutoConnectBle(): ${FTMPManager.instance.ftmpBle?.state?.value}")
        // Each tick tries to connect to mBleMac. The loop stops itself and hides the tips once the bike
        // reports Connected.
        if (FTMPManager.instance.ftmpBle?.state?.value != State.Connected) {
            FTMPManager.instance.startConnect(this.mBleMac, false)
        } else {
            binding?.tvBleDisconnectTips?.visibility = View.GONE
            stopAutoConnectBle()
        }
    }

    /**
     * Disposes only a live subscription and clears the reference.
     */
    fun stopAutoConnectBle() {
        val disposable = mTimeConnectBleDisposable
        if (disposable != null && !disposable.isDisposed) {
            mTimeConnectBleDisposable?.dispose()
            mTimeConnectBleDisposable = null
        }
    }

    /**
     * The quit request is sent only in bike mode.
     */
    fun exitPartyHttp() {
        if (bleConnected) {
            viewModel.newQuitParty(data?.tempLessonId)
        }
    }

    // 停止重连和socket
    private fun disConnectSocket(isKick: Boolean = false) {
        // isRelease is set before the team check, so after the first call, even one that returned
        // early for a team ride, later calls including a kick do nothing.
        if (isRelease) {
            return
        }
        isRelease = true
        // For team rides the socket stays open here, which lets leaveTeam, called right after in
        // releaseAll, still send the party end message.
        if (!isKick && teamId > 0) {
            return
        }
        // The active-close message goes out only when this user was not kicked and the socket is
        // connected.
        if (!isKitOut.get() && socket.isConnect) {
            val sTraceId = NetworkUtil.getTrackId(System.currentTimeMillis())
            val messageType = MessageProtoInfo.MessageType.TypeActiveClose.name
            val bytes = MessageProtoInfo.Message.newBuilder().setMessageType(messageType)
                .setSTraceId(sTraceId).build().toByteArray()
            Log.i(
                "GlobalSocketHelper",
                "TypeActiveClose   ${socket.sendMessage(bytes.toByteString())}   sTraceId  $sTraceId"
            )
        }
        // Observers are cleared before the connection stops.
        socket.cleanSocketObserver()
        socket.stopConnect()
    }

    private var isAllReleased = false

    /**
     * Runs once; later calls from startPartyFinish, onPushContinueCyclingData or onDestroy return
     * at once.
     */
    fun releaseAll() {
        if (isAllReleased) {
            return
        }
        isAllReleased = true
        socket.unregisterSocketObserver(this)
        socket.unregisterSocketObserver(binding.takeAPatView)
        binding.partyToolbar.removeRunnable()
        binding.lottieReadyGo.clearAnimation()
        binding.lottieCoolDown.clearAnimation()
        binding.lottieCoolDown.removeAllAnimatorListeners()
        binding.aliPlayView.release()
        window.decorView.removeCallbacks(
            runnable
        )
        mCyclingManager.release()
        binding.partyProgressBar.release()
        stopAutoConnectBle()
        disConnectSocket()
        leaveTeam()
    }

    // 停止团队
    private fun leaveTeam() {
        // Observer removal happens for every ride; the end message is sent only when teamId is
        // above 0.
        socket.unregisterSocketObserver(this@PartyDetailActivity)
        if (teamId <= 0) {
            return
        }
        setCyclingEnd()
    }

    // 结束当前运动
    private fun setCyclingEnd() {
        // Sends a TeamPartyEndResp payload under the TypeTeamPartyEndReq message type, then posts
        // a status text describing the send.
        val msgData = TeamMessageProtoInfo.TeamPartyEndResp.newBuilder()
            .setTeamId(teamId)
            .setSubjectId(data?.subject_id ?: 0).build()
        val sTraceId = NetworkUtil.getTrackId(System.currentTimeMillis())
        socket.sendMessage(
            sTraceId, MessageProtoInfo.MessageType.TypeTeamPartyEndReq.name,
            msgData.toByteString()
        )
        LiveEventBusHelper
            .get("TEAM_CYCLING_UPDATE_STATUS", String::class.java)
            .post("发送消息 骑行结束 sendMessage messageType TypeTeamPartyEndReq ${MessageProtoInfo.MessageType.TypeTeamPartyEndReq.name} traceId $sTraceId  data  ${GsonHolder.mGson.toJson(msgData)} ")
    }

    /**
     * When the ready-go animation ends it is hidden and mCyclingManager's data is reset.
     */
    private fun playReadyAnim() {
        binding.lottieReadyGo.visibility = View.VISIBLE
        binding.lottieReadyGo.setAnimation("tai_ready_go.json")
        binding.lottieReadyGo.imageAssetsFolder = "image/"
        binding.lottieReadyGo.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.lottieReadyGo?.clearAnimation()
                binding.lottieReadyGo.visibility = View.GONE
                mCyclingManager.sendResetData()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        binding.lottieReadyGo.playAnimation()
    }

    /**
     * One shared request object: ticks set its ts before posting and a manual refresh sets it to
     * 0.
     */
    val allRankRequest = LooperRankRequest()

    // 下控回调
    var mCurrentResistance = 0 // 下控返回的当前阻力值

    private var isTrainSportStatus = false

    /**
     * Registers the bike callbacks for live data, training status, machine status and connection
     * state.
     */
    fun dealBleDownctr() {
        // 实时阻力
        registerIndoorBikeData {
            // 踏频
            val cadence = it?.instantCadence?.toInt() ?: 0
            // 阻力
            var resistance: Int = it?.resistanceLevel ?: 0
            // Resistance is capped at 100 before it is stored and used for power, e.g. 120 becomes
            // 100.
            if (resistance > 100) {
                LogUtils.i("9527 下控回调阻力大于 100：mResistance=${resistance}")
                resistance = 100
            }
            mCurrentResistance = resistance.toInt()
            // 功率
            val output = PowerCalculator.getOutput(
                cadence,
                0,
                resistance
            )
            // Every bike sample goes to mCyclingManager, which then calls sportInvoke and
            // pushDataInvoke set in initViews.
            mCyclingManager.sendSport(
                cadence,
                output,
                resistance
            )
            LogUtils.i("9527 阻力 = ${it?.resistanceLevel} *** 踏频 = ${it?.instantCadence} *** 功率 = $output")
        }
        registerTrainingStatus {
            if (it == TrainingStatus.ManualMode) {
                LogUtils.i("9527 收到灵动台状态：TrainingStatus.ManualMode")
                isTrainSportStatus = true
            }
        }
        registerMachineStatus {
            if (it == null) {
                return@registerMachineStatus
            }
            // A stopped machine is handled like leaving the ride, through
            // onPushContinueCyclingData at mReportPos.
            if (it.isStopped) {
                LogUtils.i("9527 收到灵动台状态：TrainingStatus.Idle")
                isTrainSportStatus = false
                onPushContinueCyclingData(mReportPos)
            }
        }
        registerSportViewState(
            connected = {
                // 首次回调不处理，之后设置最大档位为100
                if (!isFirstInter) {
                    // Only later connections set the maximum gear to 100 and hide the disconnect
                    // tip.
                    FTMPManager.instance.setCustomMaxGear(GearConfig(100))
                    withContext(Dispatchers.Main) {
                        binding?.tvBleDisconnectTips?.visibility = View.GONE
                    }
                }
                isFirstInter = false
            },
            disConnected = {
                withContext(Dispatchers.Main) {
                    // On disconnect the tip shows, the reconnect timer starts, and after one
                    // second a zero cadence and power sample is sent with the last resistance.
                    binding?.tvBleDisconnectTips?.visibility = View.VISIBLE
                }
                startAutoConnectBle()
                delay(1000)
                mCyclingManager.sendSport(0, 0.0f, mCurrentResistance)
                withContext(Dispatchers.Main) {
                    binding?.bleBottomDataView?.setCurrentCadence("0")
                }
            }
        )
    }

    // 判断一个数是否在 [a, b] 区间内（包含端点）
    fun isInClosedRange(number: Int, lowerBound: Int, upperBound: Int): Boolean {
        // Both ends count, e.g. 90 with bounds 80 and 90 is true; if lowerBound is above
        // upperBound the range is empty and the result is false.
        return number in lowerBound..upperBound
    }
}
