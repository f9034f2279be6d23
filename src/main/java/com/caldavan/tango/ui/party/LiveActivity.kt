/*
 * Runs the live cycling class screen. It reads the live and lesson extras from the intent, starts
 * the stream player and, when a bike was connected on entry, wires up Bluetooth sport data, the
 * live and global sockets, the rank list and the cadence and resistance targets. The player view's
 * callbacks set classPlayType, the target ranges and userLiveTime, and each tick pushes riding
 * data through mCyclingManager to the live socket. Socket messages arrive in dispatchMsg and can
 * end the class, remove the user or kick out the account. releaseAll runs at most once and tears
 * down the sockets, timers, the player and the thread pool; onDestroy also calls it.
 */
package com.caldavan.tango.ui.party

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.aliyun.player.source.UrlSource
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.ActivityLiveBinding
import com.caldavan.tango.dialog.ExitPlayDialog
import com.caldavan.tango.dialog.KickOutDialog
import com.caldavan.tango.factory.LiveStartManager
import com.caldavan.tango.manager.GlobalSocketHelper
import com.caldavan.tango.manager.LiveSocketHelper
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.bluetooth.FTMPManager
import com.caldavan.tango.ui.bluetooth.registerIndoorBikeData
import com.caldavan.tango.ui.bluetooth.registerMachineStatus
import com.caldavan.tango.ui.bluetooth.registerSportViewState
import com.caldavan.tango.ui.bluetooth.registerTrainingStatus
import com.caldavan.tango.ui.heartrate.registerHeartConnect
import com.caldavan.tango.widget.OnGestureViewListener
import com.cydefen.lib_mvvm.base.BaseActivity
import com.cydefen.lib_mvvm.bean.BikeRankDetail
import com.cydefen.lib_mvvm.bean.FREE_MODEL
import com.cydefen.lib_mvvm.bean.LiveEnterBean
import com.cydefen.lib_mvvm.bean.LiveInfoBean
import com.cydefen.lib_mvvm.bean.LooperRankRequest
import com.cydefen.lib_mvvm.bean.MusicItemData
import com.cydefen.lib_mvvm.bean.PeriodStageData
import com.cydefen.lib_mvvm.bean.SocketEvenData
import com.cydefen.lib_mvvm.network.NetworkType
import com.cydefen.lib_mvvm.utils.ToastManager
import com.cydefen.lib_mvvm.widget.minTimes
import com.cydefen.lib_mvvm.widget.times
import com.cydefen.message.proto.MessageTypeProtoInfo
import com.cydefen.message.protobuf.proto.LiveProtoInfo
import com.cydefen.message.protobuf.proto.MessageProtoInfo
import com.cydefen.message.protobuf.proto.TeamMessageProtoInfo
import com.ralmeria.sdk.network.util.NetworkUtil
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Response
import okhttp3.WebSocket
import okio.ByteString.Companion.toByteString
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.juul.kable.State
import unnamed.CustomDistanceCalorieData
import unnamed.CustomResistanceData
import unnamed.DeviceInfoUtil
import io.reactivex.disposables.Disposable
import unnamed.EventBusHelper
import unnamed.FreeRideFactory
import unnamed.FreeRideTimerApi
import unnamed.GearConfig
import unnamed.LiveEventBusHelper
import unnamed.NetworkChangeEvent
import unnamed.PartyTimeFinish
import unnamed.PowerCalculator
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import unnamed.ServiceTimeManager
import unnamed.SocketObserver

/**
 * Observes both the live socket and the global socket through onOpen and dispatchMsg. It receives
 * the pre-class countdown through partyTimeFinish and updatePartyTime, and gets single and double
 * taps from gestureView.
 */
class LiveActivity : BaseActivity<ActivityLiveBinding, PartyDetailViewModel>(), SocketObserver,
    PartyTimeFinish, OnGestureViewListener {

    val mTAG = "LiveActivity"

    // 配置相关
    val bleConnected by lazy { intent.getBooleanExtra("BLE_CONNECTED", true) }
    /**
     * May be null, so every value derived from it below falls back: subjectId and duration become
     * 0 and the title becomes empty.
     */
    val data by lazy { intent.getParcelableExtra<LiveInfoBean>("LIVE_DATA") }
    val lessonData by lazy { intent.getParcelableExtra<LiveEnterBean>("LESSON_DATA") }
    /**
     * Falls back to 0 when the live data or its subject is missing. This 0 is then sent as the
     * subject id in every socket request and compared against incoming messages.
     */
    val subjectId by lazy { data?.liveSubject?.liveSubjectId ?: 0 }
    /**
     * The lesson id is converted to Long and is 0 when no lesson extra was passed.
     */
    val lessonId by lazy { lessonData?.lessonId?.toLong() ?: 0L }

    /**
     * Cleared after the first connected callback. Every later connect counts as a reconnect and
     * re-applies the maximum gear.
     */
    var isFirstConnectBle = true

    /**
     * Created lazily on first use; it is shared by the push, sport, heart, rank and target-range
     * code paths.
     */
    val mCyclingManager by lazy(DefaultCyclingManagerProvider)
    /**
     * Starts as the current time in seconds. setBleViewStatus replaces it with the subject's
     * timestamp, or the service's local time, before setLiveStatus subtracts the local time from
     * it.
     */
    var liveTimeStamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
    /**
     * Defaults to 3 when the subject gives no status. setLiveStatus branches only on the values 2
     * and 3.
     */
    private var liveStatus = 3
    var liveTitle = ""

    /**
     * Guard that makes releaseAll run its teardown only once, even though finish, kick-out, the
     * dialogs and onDestroy all call it.
     */
    var isRelease = false

    /**
     * A single request instance is reused by every post to "TIMED_REFRESH_RANK_LIST", both from
     * looperRank and from pushDataInvoke.
     */
    val allRankRequest = LooperRankRequest()

    // 心率设备连接状态
    var heartConnected: Boolean? = null

    // 直播 socket
    private val socket = LiveSocketHelper()

    // 蓝牙
    var macAddress = ""

    // 线程池
    var executorService: ExecutorService? = Executors.newFixedThreadPool(15)

    // 课程时长
    val duration by lazy { data?.liveSubject?.liveDuration ?: 0L }

    // 课程播放状态，变化时同步给排行榜和进度条
    var classPlayType = 0
        set(value) {
            // When no bike is connected, the rank view is hidden and does not receive the state;
            // the progress bar always does. The values used here are 0 at start, 1 once the class
            // starts, and 2 after a halfway entry or when userLiveTime reaches duration.
            if (bleConnected) {
                binding.rankView.classPlayType = value
            }
            binding.progressBarView.classPlayType = value
            field = value
        }

    // 距离卡路里
    var distanceCalorieData = CustomDistanceCalorieData()

    /**
     * checkPartyFinish sets this flag the first time it runs. The finish flow therefore runs at
     * most once, even if the player's finish callback, the countdown and a settle-status reply all
     * trigger it.
     */
    var isShowPartyFinish = AtomicBoolean()

    /**
     * Set when this account is kicked out. It stops the per-tick data pushes, skips the
     * active-close message to the global socket and blocks network-triggered reconnects.
     */
    var isKitOut = AtomicBoolean()

    /**
     * Drives the countdown shown before the class starts. It is released when the class starts,
     * when the ready-go animation plays, and in releaseAll.
     */
    val mFreeRideFactory: FreeRideTimerApi = FreeRideFactory().createFreeRide(FREE_MODEL.FREE_TIME.type)

    /**
     * A pair of (-1, -1) means no cadence target. inRange then returns false for any real cadence:
     * for cadence 80, -1 <= 80 holds but 80 <= -1 fails.
     */
    var steerCadence = Pair(-1, -1)

    /**
     * Follows the same (-1, -1) "no target" rule as steerCadence, applied to resistance.
     */
    var steerResistance = Pair(-1, -1)

    // 推送当前骑行数据
    var pushRunnable = Runnable { mCyclingManager.starPushCyclingData(userLiveTime.toInt()) }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_live

    override fun initVariableId(): Int = BR.viewModel

    /**
     * The view model is resolved through Koin's viewModel delegate.
     */
    override fun initViewModel(): PartyDetailViewModel {
        val partyDetailViewModel: PartyDetailViewModel by viewModel()
        return partyDetailViewModel
    }

    /**
     * The call order matters here. setBleViewStatus fills liveTitle, liveStatus and liveTimeStamp,
     * which are read later by registerRank (reached through checkBleConnectView) and by
     * setLiveStatus.
     */
    override fun initViews() {
        dismissStatusBar()
        data?.resetRangeData()
        setBleViewStatus()
        checkBleConnectView()
        registerHeart()
        registerBackPressed()
        setLiveStatus()
        // The player callbacks are installed before startPlayStream sets the data source, so the
        // first callbacks from the player are not missed.
        registerLiveStream()
        startPlayStream()
    }


    /**
     * 根据蓝牙连接状态初始化页面
     *
     * 已连接蓝牙：
     * 1. 蓝牙操作相关的回调
     * 2. socket 相关的注册
     * 3. 连接网络相关的操作
     * 4. 排行榜
     * 未连接蓝牙：只显示未连接的底部面板
     */
    private fun checkBleConnectView() {
        // bleConnected defaults to true when the intent carries no flag. Only the connected branch
        // registers sockets, the rank list or sport data.
        if (bleConnected) {
            registerCyclingManager()
            registerSport()
            registerGlobalSocket()
            registerNetConnect()
            registerRank()
            // Called with type 0, so it keeps posting only while classPlayType is still 0, before
            // the class starts. After that, pushDataInvoke posts the refresh on every even second
            // instead.
            looperRank()
        } else {
            // Without a bike, only the unconnected bottom panel is shown. The rank list and the
            // live data panel are hidden.
            binding.rankView.visibility = View.GONE
            binding.unConnectBleBottomView.visibility = View.VISIBLE
            binding.bleBottomDataView.visibility = View.GONE
        }
    }

    /**
     * 结束直播相关的交互操作
     *
     * 有蓝牙的情况下：
     * 1. 设备已连接时停止运动
     * 2. 根据课程的分享链接进入web结束页面
     * 3. 释放socket、播放器等，关闭页面
     */
    private fun checkPartyFinish() {
        // Returns on any later call once the flag is set. This makes the finish flow run at most
        // once.
        if(isShowPartyFinish.get()) return
        isShowPartyFinish.set(true)

        // This is set in both branches. Without a bike, nothing else happens here: the page is
        // neither released nor finished.
        binding.playView.isLiveFinish = true
        if (bleConnected) {
            val bleState = FTMPManager.instance.ftmpBle?.state?.value

            // Stops the sport session only while the Bluetooth link reports Connected. In any
            // other state the stop command is skipped.
            if (bleState == State.Connected) {
                FTMPManager.instance.stopSport()
            }

            val url = lessonData?.shareUrl
            // Opens the web end page with the lesson's share url, then releases everything and
            // closes this screen.
            UIManager.startWebActivity(this, url, "", true)
            releaseAll()
            finish()
        }

    }

    /**
     * 主理人提前结束时，每秒发送一次结算状态查询，由服务端判断是否结束
     */
    private fun checkSettlementStatus() {
        // Sends a settle-status request every second on the IO dispatcher for as long as
        // lifecycleScope is active. The reply is matched in dispatchMsg, which finishes the class
        // when the status is 1.
        lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                val sTraceId = NetworkUtil.getTrackId(System.currentTimeMillis())
                val messageType = MessageTypeProtoInfo.LiveMessageType.TypeLiveScreenLessonSettleStatus.name

                // This local data shadows the activity's data property. Its liveId falls back to 0
                // when there is no lesson.
                val data = LiveProtoInfo.ScreenLessonSettleStatusReq.newBuilder()
                    .setLiveId(lessonData?.id ?: 0L)
                    .setLessonId(lessonId)
                    .setUserId(UserManager.instant.userId)
                    .setSubjectId(subjectId.toLong())
                    .build().toByteString()
                val message =
                    LiveProtoInfo.Message.newBuilder().setMessageType(messageType).setData(data)
                        .setSTraceId(sTraceId).build()

                Log.i(mTAG, "主理人端提前结束，发送消息，检测是否结束")
                socket.sendMessage(message.toByteArray().toByteString())

                delay(1000L)
            }
        }
    }


    /**
     * 断开相关连接
     *
     * 先断开直播连接，未被踢出时给全局 socket 发送主动关闭消息，最后停止全局 socket
     */
    private fun disConnectSocket() {
        // Without a bike, registerGlobalSocket never ran, so there is nothing to close here.
        if (bleConnected.not()) return

        // The live socket is closed before the global socket.
        disLiveSocketConnect()

        // 被踢出时不再发送主动关闭消息
        if (isKitOut.get().not()) {
            // The active-close message is sent only while the global socket reports it is
            // connected. Otherwise the code goes straight to unregistering and stopping.
            val globalSocketHelper = GlobalSocketHelper.getInstance()
            if (globalSocketHelper.isConnect) {
                val sTraceId = NetworkUtil.getTrackId(System.currentTimeMillis())
                val messageType = MessageProtoInfo.MessageType.TypeActiveClose
                val setMessage =
                    MessageProtoInfo.Message.newBuilder().setMessageType(messageType.name)
                        .setSTraceId(sTraceId).build()
                val payload = setMessage.toByteArray().toByteString()
                val isSuccess = globalSocketHelper.sendMessage(payload)

                Log.i(
                    "GlobalSocketHelper",
                    "TypeActiveClose   ${isSuccess}   sTraceId  ${sTraceId}"
                )
            }
        }

        // This page and its pat view are unregistered before the connection stops, so they receive
        // no further global socket events during teardown.
        GlobalSocketHelper.getInstance().unregisterSocketObserver(this)
        GlobalSocketHelper.getInstance().unregisterSocketObserver(binding.mTakeAPat)

        // Stopping happens after both observers are removed.
        GlobalSocketHelper.getInstance().stopConnect()
    }

    /**
     * 直播中的断开连接逻辑
     */
    private fun disLiveSocketConnect() {
        // Sends an active-close request for this live and user, then unregisters this page and
        // stops the live socket. The request is sent before stopConnect.
        val sTraceId = NetworkUtil.getTrackId(System.currentTimeMillis())
        val messageType = MessageTypeProtoInfo.LiveMessageType.TypeLiveConnActiveClose
        val data = LiveProtoInfo.ActiveCloseReq.newBuilder()
            .setLiveId(lessonData?.id ?: -1L)
            .setLessonId(lessonId)
            .setUserId(UserManager.instant.userId)
            .setSubjectId(subjectId.toLong())
            .build().toByteString()
        val setMessage = LiveProtoInfo.Message.newBuilder()
            .setMessageType(messageType.name)
            .setData(data)
            .setSTraceId(sTraceId).build()
        val payload = setMessage.toByteArray().toByteString()
        // The send result is only logged. The socket is stopped whether or not the send succeeded.
        val isSuccess = socket.sendMessage(payload)

        socket.unregisterSocketObserver(this)
        socket.stopConnect()
        Log.i(mTAG, "TypeLiveConnActiveClose   ${isSuccess}   sTraceId  ${sTraceId}")
    }

    /**
     * 发送进入直播间的消息
     */
    private fun enterRoom() {
        // Called from onOpen whenever a socket that is not the global one opens. It tells the
        // server that this user entered the live room.
        val sTraceId = NetworkUtil.getTrackId(System.currentTimeMillis())
        val messageType = MessageTypeProtoInfo.LiveMessageType.TypeLiveScreenEnterRoom
        val data = LiveProtoInfo.ScreenEnterRoomReq.newBuilder()
            .setLiveId(lessonData?.id ?: -1L)
            .setLessonId(lessonId)
            .setUserId(UserManager.instant.userId)
            .setSubjectId(subjectId.toLong())
            .build().toByteString()
        val setMessage = LiveProtoInfo.Message.newBuilder()
            .setMessageType(messageType.name)
            .setData(data)
            .setSTraceId(sTraceId).build()
        val payload = setMessage.toByteArray().toByteString()
        val isSuccess = socket.sendMessage(payload)

        Log.i(mTAG, "TypeLiveScreenEnterRoom   ${isSuccess}   sTraceId  ${sTraceId}")
    }

    /**
     * 每两秒刷新一次排行榜，播放状态变化后停止
     */
    private fun looperRank(type: Int = 0) {
        // Runs on the IO dispatcher and posts the refresh from the main thread. It waits 2 s
        // before the first post.
        lifecycleScope.launch(Dispatchers.IO) {
            // Exits without posting anything if the play state already changed before the
            // coroutine started.
            if (classPlayType != type) return@launch
            delay(2000)
            while (true) {
                withContext(Dispatchers.Main) {
                    LiveEventBusHelper.get("TIMED_REFRESH_RANK_LIST", LooperRankRequest::class.java).post(allRankRequest)
                }
                // The state is re-checked after each post, so the loop ends within one 2 s period
                // after the state changes. For example, if the class starts at 5 s, posts happen
                // at 2, 4 and 6 s, and the loop then exits.
                if (classPlayType != type) return@launch
                delay(2000)
            }
        }
    }

    /**
     * 准备开始动画
     */
    private fun playReadyAnim() {
        // Stops the pre-class countdown and hides its panel so the ready-go animation plays alone.
        mFreeRideFactory.releaseFreeTime()
        // The total score stays hidden while the animation plays and is shown again in
        // onAnimationEnd.
        binding?.bleBottomDataView?.setTotalScoreVisible(false)
        binding.cyclePanelItemView.visibility = View.GONE
        with(binding.mLottieReadyGo) {
            visibility = View.VISIBLE
            setAnimation("tai_ready_go.json")
            setImageAssetsFolder("image/")
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}

                // When the animation ends, it is cleared and hidden, the riding data is reset
                // through sendResetData, and the total score is shown again.
                override fun onAnimationEnd(p0: Animator) {
                    binding.mLottieReadyGo.clearAnimation()
                    binding.mLottieReadyGo.visibility = View.GONE
                    mCyclingManager.sendResetData()
                    binding?.bleBottomDataView?.setTotalScoreVisible(true)
                }

                override fun onAnimationCancel(p0: Animator) {}

                override fun onAnimationRepeat(p0: Animator) {}

            })
            // Each call to playReadyAnim adds a listener to the same view before starting
            // playback.
            playAnimation()
        }
    }


    /**
     * 注册返回按钮设置，在播放过程种，要先拦截一下返回按钮监听
     * binding.toolbarView.setBackClick 自定义的返回按钮，同样拦截
     */
    private fun registerBackPressed() {
        // The callback is created enabled, so system back never leaves directly. It always shows
        // the exit confirmation, which is the only path to releaseAll and finish.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showBackDialog()
            }

        })
        binding.toolbarView.backClick = {
            showBackDialog()
        }

        // Taps on gestureView arrive in onClickTap and onDoubleTap.
        binding.gestureView.gestureListener = this
    }

    /**
     * 初始化骑行数据管理
     * 注册骑行数据推送的回调
     * 注册运动数据展示的回调
     */
    private fun registerCyclingManager() {
        // Identifies the rider and the lesson to the cycling manager before any data is pushed.
        mCyclingManager.setDataId(lessonId, subjectId.toLong(), UserManager.instant.userId)
        mCyclingManager.setLiveId(lessonData?.id ?: 0L)
        mCyclingManager.setLessonType(FREE_MODEL.LIVE_TIME.value)
        // 有课程数据时恢复上次的骑行数据和总分
        if (lessonData == null) {
            // With no lesson data, starts from a fresh initial state. Otherwise, the stored riding
            // data and total score are restored.
            mCyclingManager.sendRhinoInit()
        } else {
            // If the conversion yields null, nothing is restored and the total score stays at its
            // default.
            lessonData?.covertBikeCyclingItemData()?.let {
                // A null stored total becomes 0. The score is then shown immediately so the panel
                // does not wait for the first push.
                mCyclingManager.totalScore = it.totalScore ?: 0L
                mCyclingManager.setLastData(it)
                binding.bleBottomDataView.showTaiScore(mCyclingManager.totalScore.toInt())
            }
        }

        // 推送骑行数据，更新等级和总分
        mCyclingManager.pushDataInvoke = { data, lastTaiLevel, taiLevel, currentTaiPoint, nextLevelTaiPoint, animator, isUpgradeTai, isUpgradeGood, totalPoint ->
            runOnUiThread {
                // View updates go through runOnUiThread, while the socket send and the rank post
                // below run on the callback's own thread.
                binding?.bleBottomDataView?.showTaiLevel(animator, isUpgradeTai, isUpgradeGood, currentTaiPoint.toInt())
                binding?.bleBottomDataView?.showTaiScore(totalPoint.toInt())
            }
            val sTraceId = NetworkUtil.getTrackId(System.currentTimeMillis())
            socket.sendMessage(
                sTraceId,
                MessageTypeProtoInfo.LiveMessageType.TypeLiveScreenRiding.name,
                data
            )

            if (userLiveTime % 2 == 0L) {
                // Requests a rank refresh on even seconds only. For example, at userLiveTime 10
                // and 12 it posts, and at 11 it does not, which keeps the 2 s rhythm of
                // looperRank.
                LiveEventBusHelper.get("TIMED_REFRESH_RANK_LIST", LooperRankRequest::class.java).post(allRankRequest)
            }
        }
        // 数据直接展示到页面
        mCyclingManager.sportInvoke = { cadence, cadenceMax, resistance, heart, heartMax, speed, totalOutputKj, calories, distance, watt ->
            LogUtils.i("sportInvoke: ### cadence =${cadence}, cadenceMax =${cadenceMax}, resistance =${resistance}, heart =${heart}, heartMax =${heartMax},\n" + "speed =${speed}, totalOutputKj =${totalOutputKj}, ### calories =${calories}, ### distance =${distance}, watt =${watt}  ")
            // 距离或卡路里不为0时才更新
            if (calories != "0.0" || distance != "0.0") {
                // calories and distance are compared as text against "0.0". The values are stored
                // and forwarded to the bike only when at least one of them differs from that exact
                // string; for example, calories "0.0" with distance "1.2" still updates.
                distanceCalorieData.calorie = calories.toFloat()
                distanceCalorieData.distance = distance.toFloat()
                // Passes the latest distance and calories to the Bluetooth manager.
                FTMPManager.instance.setDistanceAndCalorie(distanceCalorieData)
            }

            runOnUiThread {
                // 设置距离
                binding?.bleBottomDataView?.setDistance(distance)
                // 设置当前Cadence
                binding?.bleBottomDataView?.setCurrentCadence(cadence.toString())
                // 是否在Cadence区域
                binding?.bleBottomDataView?.checkCadenceMatch(
                    inRange(
                        number = cadence,
                        lowerBound = steerCadence.first,
                        upperBound = steerCadence.second
                    )
                )

                // 设置当前阻力
                binding?.bleBottomDataView?.setCurrentResistance(resistance)
                // 设置总输出
                binding?.bleBottomDataView?.setTotalOutput(watt.toString())
                // 设置消耗卡路里
                binding?.bleBottomDataView?.setCalorie(calories.toFloat().roundToInt().toString())
                // 是否在阻力区域 steerResistance 这个对象均有初始化赋值
                binding?.bleBottomDataView?.checkResistanceMatch(
                    inRange(
                        number = resistance,
                        lowerBound = steerResistance.first,
                        upperBound = steerResistance.second
                    )
                )
            }
        }
    }

    /**
     * 注册直播 socket 和全局 socket 的观察者
     */
    private fun registerGlobalSocket() {
        // Registers this page on the live socket and passes it the lesson, subject and lesson type
        // used in its requests.
        socket.registerSocketObserver(this)
        socket.setLessonId(lessonId)
        socket.subjectId = subjectId
        socket.lessonType = FREE_MODEL.LIVE_TIME.value
        // Both this page and the pat view observe the global socket. disConnectSocket unregisters
        // the same two observers.
        val globalSocketHelper = GlobalSocketHelper.getInstance()
        globalSocketHelper.registerSocketObserver(this)
        globalSocketHelper.registerSocketObserver(binding.mTakeAPat)
        val socketWrapper = globalSocketHelper.webSocket
        // 全局 socket 未连接也未在连接中时，重置踢出状态并重连
        if (socketWrapper.currentStatus != 1 &&
            socketWrapper.currentStatus != 0) {
            // Clears the helper's kick-out flag before reconnecting, so a kick-out from an earlier
            // session does not block this one.
            globalSocketHelper.isKitOut.set(false)
            globalSocketHelper.reconnect()
        }
    }

    /**
     * 注册心率设备的连接状态，状态不变时不重复处理
     * 轮询心率数据
     */
    private fun registerHeart() {
        // heartConnected starts as null, so the first connect or disconnect event is always
        // handled. After that, repeated events of the same kind are ignored.
        registerHeartConnect({
            if (heartConnected == true) return@registerHeartConnect
            heartConnected = true
            binding?.progressBarView?.showHeartConnectView(true)
        }, {
            if (heartConnected == false) return@registerHeartConnect
            heartConnected = false
            binding?.progressBarView?.showHeartConnectView(false)
            // Sends a heart rate of 0 on disconnect so the pushed data stops showing the last
            // reading.
            mCyclingManager.sendHeart(0)
        })
        lifecycleScope.launch(Dispatchers.IO) { collectHeartRate() }
        // Polls the bike's heart rate once a second until the scope ends. When the bike data or
        // heart rate is null, nothing is sent for that second.
        lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                FTMPManager.instance.mBikeData?.heartRate?.let { mCyclingManager.sendHeart(it) }
                delay(1000L)
            }
        }
    }

    /**
     * 处理控制台传递的数据
     */
    private fun registerIndoorBike() {
        // Turns each bike data report into cadence, power and resistance for the cycling manager.
        // A null report or field becomes 0.
        registerIndoorBikeData { data ->
            var cadence = data?.instantCadence?.toInt() ?: 0
            // 阻力
            var resistance = data?.resistanceLevel ?: 0
            // Resistance is clamped to 100 before the power is computed; for example, a report of
            // 120 is used as 100.
            if (resistance > 100) {
                LogUtils.i("9527 下控回调阻力大于 100：mResistance=" + resistance)
                resistance = 100
            }

            // Power is computed from cadence and the clamped resistance, with 0 passed as the
            // second argument.
            val power = PowerCalculator.getOutput(cadence, 0, resistance)
            mCyclingManager.sendSport(cadence, power, resistance)
            LogUtils.i("9527 阻力 = " + data?.resistanceLevel + " *** 踏频 = " + data?.instantCadence + " *** 功率 = " + power)
        }
    }

    /**
     * 注册控制台发送相关的内容
     */
    private fun registerMachineStatus() {
        registerMachineStatus { machineStatusModel ->

        }
    }

    /**
     * 各种直播状态活动
     * 直播相关播放的操作，各种隐藏显示
     */
    private fun registerLiveStream() {
        // The player shares this activity's pool. releaseAll shuts the pool down and sets the
        // field to null.
        binding.playView.executorService = executorService
        // On class start, the play state becomes 1. When the start index is 0, the riding data is
        // reset, and the countdown panel is removed.
        binding.playView.startInvoke = { currentIndex ->
            classPlayType = 1
            mCyclingManager.sendClassesType(classPlayType)
            if (currentIndex == 0L) mCyclingManager.sendResetData()
            mFreeRideFactory.releaseFreeTime()
            binding.cyclePanelItemView.visibility = View.GONE

        }

        binding.playView.readyGoInvoke = {
            playReadyAnim()
            Log.i(mTAG, "readyGoInvoke ")
        }

        // 播放异常
        binding.playView.errorInvoke = {
            binding.errorView.setErrorView(it)
            binding.errorView.visibility = View.VISIBLE
        }

        // 直播正常完成
        binding.playView.liveFinishInvoke = {
            checkPartyFinish()
        }

        // 提前结束直播
        binding.playView.inAdvanceFinishInvoke = {
            checkSettlementStatus()
        }


        // 中途进入
        binding.playView.enterHalfwayInvoke = {
            binding.playView.isLiveFinish = true
            classPlayType = 2
            mCyclingManager.sendClassesType(classPlayType)
            showCoolDown("tai_level_cool_down_head.json")
        }

        // Runs on every player tick. It records the position, pushes riding data when allowed, and
        // moves the progress bar.
        binding.playView.currentLiveInvoke = { currentIndex ->
            userLiveTime = currentIndex
            if (bleConnected && !isKitOut.get() && classPlayType != 2) {
                // A push is made only with a bike, when not kicked out, and before the state
                // reaches 2. After releaseAll the pool is null, so the safe call skips the push.
                executorService?.execute(pushRunnable)
            }
            if (userLiveTime == duration) {
                // The state switches to 2 only when the tick equals duration exactly; for example,
                // with duration 2700, it switches at tick 2700.
                binding.playView.isLiveFinish = true
                classPlayType = 2
                mCyclingManager.sendClassesType(classPlayType)
            }

            binding.progressBarView.setProgressTime(currentIndex)
            binding.progressBarView.setProgress(currentIndex)
            Log.i(mTAG, "用户当前直播时间  ${userLiveTime.minTimes()}")
        }

        // With a bike, the target cadence is stored for inRange and sent to the manager, and the
        // range is shown. Without a bike, the range is only shown as a suggestion.
        binding.playView.cadenceInvoke = { min, max, startTime, endTime, currentTime ->
            Log.i(mTAG, "cadenceInvoke min $min max $max startTime $startTime  endTime $endTime currentTime  $currentTime")
            if (bleConnected) {
                steerCadence = Pair(min, max)
                mCyclingManager.sendSteerCadence(steerCadence)
                binding?.bleBottomDataView?.setCadenceRange("$min - $max")
                binding?.bleBottomDataView?.setCadenceRangeVisible(true)
            } else {
                binding.unConnectBleBottomView.setSuggestedCadence("$min - $max")
            }
        }

        // Works like cadenceInvoke for resistance. With a bike, it also shows the auto-follow
        // control and passes the segment's start, end and current times to its progress.
        binding.playView.resistanceInvoke = { min, max, startTime, endTime, currentTime ->
            Log.i(mTAG, "resistanceInvoke min $min max $max startTime $startTime  endTime $endTime currentTime  $currentTime")
            if (bleConnected) {
                steerResistance = Pair(min, max)
                mCyclingManager.sendSteerResistance(steerResistance)
                // 阻力控制
                binding?.bleBottomDataView?.setResistanceRangeVisible(true)
                // 阻力自动控制
                binding?.bleBottomDataView?.setAutoFollowVisible(true)
                binding?.bleBottomDataView?.setResistanceRange(min, max)
                binding?.bleBottomDataView?.setAutoProgress(startTime, endTime, currentTime)
            } else {
                binding.unConnectBleBottomView.setSuggestedResistance("$min - $max")
            }
        }

        // 区间隐藏
        binding.playView.cadenceHideInvoke = {
            if (bleConnected) {
                // Resets the target to (-1, -1), so the cadence match check reports false until
                // the next range arrives.
                steerCadence = Pair(-1, -1)
                mCyclingManager.sendSteerCadence(steerCadence)
                binding?.bleBottomDataView?.setCadenceRangeVisible(false)
            }
            Log.i(mTAG, "cadenceHideInvoke $userLiveTime ")
        }

        // Clears the resistance target in the same way as cadenceHideInvoke, using (-1, -1).
        binding.playView.resistanceHideInvoke = {
            if (bleConnected) {
                // 区间隐藏
                steerResistance = Pair(-1, -1)
                mCyclingManager.sendSteerResistance(steerResistance)
                binding?.bleBottomDataView?.setResistanceRangeVisible(false)
            }
        }


        // 阶段数据
        binding.playView.stageItemInvoke = { stageData, position ->
            setStage(stageData, position)
        }

        // 体态动作
        binding.playView.postureItemInvoke = {
            Log.i(mTAG, "postureInvoke ${GsonUtils.toJson(it)}")
            if (it != null) {
                // A null posture leaves the last shown posture unchanged.
                binding.bleBottomDataView.setPostureStatus(it.code)
            }
        }

        // 音乐数据
        binding.playView.musicItemInvoke = {
            Log.i(mTAG, "musicInvoke $it")
            setMusicItem(it)
        }

        // 直播切换 退出
        binding.playView.liveSwitchInvoke = {
            val tipsModel = getString(R.string.live_switch_tips)
            KickOutDialog.newInstance(tipsModel) {
                // Only result 0 releases and closes the page. Any other result leaves the page
                // open.
                if (it == 0) {
                    releaseAll()
                    finish()
                }
            }.show(supportFragmentManager, "KickOutDialog")
        }

    }

    /**
     * Listens for network change events. On any type other than OFFLINE or UNKNOWN, it reconnects
     * the global socket when all the conditions below hold.
     */
    private fun registerNetConnect() {
        EventBusHelper.getDefault().register(this, "NETWORK_ACTION_STATUS", NetworkChangeEvent::class.java) { q ->
            when (q?.type) {
                NetworkType.OFFLINE, NetworkType.UNKNOWN -> {
                    LogUtils.i("yyyyy", "网络连接断开")
                }

                else -> {
                    LogUtils.i("yyyyy", "网络连接成功")
                    val instance = GlobalSocketHelper.getInstance()
                    val socketWrapper = instance.webSocket
                    // Reconnects only when the status is neither 0 nor 1, the page was not kicked
                    // out, and the socket was not closed manually.
                    if (socketWrapper.currentStatus != 1 &&
                        socketWrapper.currentStatus != 0 &&
                        this.isKitOut.get().not() && socketWrapper.isManualClose.not()) {
                        instance.reconnect()
                    }
                }
            }
        }
    }

    /**
     * 排行榜、阻力跟随和点赞相关内容
     */
    private fun registerRank() {
        // 根据不同的类型设置排行榜的距离底边
        binding.bleBottomDataView.rankMarginBottomInvoke = {
            val rankLayoutParams = binding.rankView.layoutParams as ConstraintLayout.LayoutParams
            rankLayoutParams.setMargins(0, 0, SizeUtils.dp2px(36f), it)
            binding.rankView.layoutParams = rankLayoutParams

            val layoutParams = binding.mTakeAPat.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(0, SizeUtils.dp2px(4f), 0, it)
            binding.mTakeAPat.layoutParams = layoutParams
        }

        // 阻力自动控制
        binding.bleBottomDataView.autoFollowListener = {
            if (it) binding?.bleBottomDataView?.starAutoProgress(userLiveTime)
        }

        // 初始化排行榜
        binding.rankView.setRankView(
            mCyclingManager,
            supportFragmentManager,
            duration,
            liveTitle,
            subjectId,
            0,
            FREE_MODEL.LIVE_TIME.value,
            0L,
            lessonId,
            null
        )

        // Pat events tied to this activity's lifecycle are forwarded to the pat view. Events with
        // an empty user id are dropped.
        LiveEventBusHelper.get("TAKE_A_PAT", BikeRankDetail.BikeRank::class.java).observe(this) {
            val userId = it.userId
            if (TextUtils.isEmpty(userId)) {
                return@observe
            }
            binding.mTakeAPat.takeAPat(userId)
        }

        // 点赞
        binding.mTakeAPat.mIVThumbsClickListener = {
            viewModel.sendHighFive(it, subjectId.toString(), lessonId)
        }
    }

    /**
     * 开始运动并注册设备数据回调
     */
    private fun registerSport() {
        // The sport session is started before the data, status and connection callbacks are
        // registered.
        startSport()
        registerIndoorBike()
        registerTrainingStatus()
        registerMachineStatus()
        // 注册连接状态变化
        registerSportViewState()
    }

    /**
     * 连接相关的内容
     */
    private fun registerSportViewState() {
        // The connected and disconnected handlers are suspend lambdas, so they switch to Main for
        // view changes and can delay.
        registerSportViewState(
            connected = {
                if (isFirstConnectBle.not()) {
                    // 重连时重新设置最大阻力
                    FTMPManager.instance.setCustomMaxGear(GearConfig(100))
                }

                withContext(Dispatchers.Main) {
                    // The first connect only hides the disconnect tips. Later connects also
                    // re-apply a maximum gear of 100.
                    hideDisconnectTips()
                }

                isFirstConnectBle = false
            },
            disConnected = {
                withContext(Dispatchers.Main) {
                    // On disconnect, the tips are shown and the 3 s auto-connect loop starts.
                    // After 1 s, the sport data is zeroed so the panel does not keep stale values.
                    showDisconnectTips()
                }

                // 启动自动连接
                startAutoConnectBle()

                // 运动数据清零
                delay(1000)
                mCyclingManager.sendSport(0, 0f, 0)

                withContext(Dispatchers.Main) {

                }

            },
        )
    }

    /**
     * 注册训练状态
     */
    private fun registerTrainingStatus() {
        registerTrainingStatus {

        }
    }


    /**
     * 倒计时结束
     */
    override fun partyTimeFinish() {
        // After the countdown ends, waits 1 s and then runs the finish check on Main. The
        // isShowPartyFinish guard makes repeated triggers harmless.
        super.partyTimeFinish()
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            withContext(Dispatchers.Main) { checkPartyFinish() }
        }
    }

    /**
     * 窗口焦点变化时重新隐藏状态栏
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The status bar and navigation bar are hidden again each time the window gains or loses
        // focus.
        super.onWindowFocusChanged(hasFocus)
        dismissStatusBar()
    }

    /**
     * 直播间隐藏状态栏
     */
    private fun dismissStatusBar() {
        // Makes the status bar transparent, then hides the status and navigation bars.
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarVisibility(this, false)
        BarUtils.setNavBarVisibility(this, false)
    }

    /**
     * 释放 socket、计时、播放器和线程池，只执行一次
     */
    fun releaseAll() {
        // Teardown order: stop Bluetooth auto-connect, close the sockets, stop the countdown,
        // release the player, remove the toolbar runnable, and shut down the pool. The guard makes
        // repeated calls no-ops.
        if (isRelease) return
        isRelease = true
        stopAutoConnectBle()
        disConnectSocket()
        mFreeRideFactory.releaseFreeTime()
        binding.playView.release()
        binding.toolbarView.removeRunnable()
        executorService?.shutdownNow()
        // Set to null so that later player ticks skip the data push through executorService?.
        executorService = null
    }


    /**
     * 各种page页面控制的可视化效果设置
     */
    private fun setBleViewStatus() {
        // Fills in the timestamp, status and title from the live subject, falling back to the
        // local time, 3 and "" when it is missing.
        val liveSubject = data?.liveSubject
        liveTimeStamp = liveSubject?.liveTimeStamp ?: ServiceTimeManager.getLocalTime()
        liveStatus = liveSubject?.liveStatus ?: 3
        (liveSubject?.liveDurationType ?: 0).let {
            // Duration type 0 uses the plain title. Any other value is prefixed to it; for
            // example, 45 and "Climb" give "45min  Climb".
            liveTitle = if (it == 0) {
                liveSubject?.liveTitle ?: ""
            } else {
                "$it" + "min  " + liveSubject?.liveTitle
            }
        }

        binding.toolbarView.setTitle(liveTitle)

        binding.progressBarView.setSkipVisibiable(View.GONE)
        binding.progressBarView.setProgressData(data)
        binding.progressBarView.clickHeartTvInvoke = {
            UIManager.checkStartConnectHeart(this)
        }

        // When the one-shot head animation ends while the view is still visible, it switches to
        // the persist animation, which loops forever.
        binding.mLottieCoolDown.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}

            override fun onAnimationEnd(p0: Animator) {
                if (binding.mLottieCoolDown.visibility == View.VISIBLE) {
                    showCoolDown("tai_level_cool_down_persist.json")
                }
            }

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {}

        })


        // Retrying hides the error view and reloads the same source in the player.
        binding.errorView.retryLiveInvoke = {
            binding.errorView.visibility = View.GONE
            binding.playView.reload()
        }

        // Slider changes reach the bike only with a bike connected and auto-follow on. Third-party
        // devices get a resistance level update, and other devices get a custom resistance
        // command.
        binding?.bleBottomDataView?.setValueChangeListener {
            if (bleConnected && binding?.bleBottomDataView?.mIsOpenAutoFollow == true) {
                if (FTMPManager.instance.mIsThirdDevice) {
                    FTMPManager.instance.updateResistanceLevel(it)
                } else {
                    // 回调告知当前阻力值
                    FTMPManager.instance.setCustomResistance(CustomResistanceData(it))
                }
            }
        }
    }

    /**
     *  设置直播状态
     */
    private fun setLiveStatus() {
        // Status 2 shows the countdown panel. downTime is the start timestamp minus the local
        // time; for example, 1000 - 940 gives 60 and starts a 60-step countdown. A value of 0 or
        // less just shows zero.
        if (liveStatus == 2) {
            downTime = liveTimeStamp - ServiceTimeManager.getLocalTime()
            binding.cyclePanelItemView.visibility = View.VISIBLE
            if (downTime > 0) {
                mFreeRideFactory.partyTimeServer.registerTimeObserver(this)
                mFreeRideFactory.createFreeRideTime(downTime)
            } else {
                binding.cyclePanelItemView.setContentText(0L.times())
            }

        } else if (liveStatus == 3) {
            // Status 3 shows the total score right away. Any other status changes nothing here.
            binding?.bleBottomDataView?.setTotalScoreVisible(true)
        }
    }

    /**
     * The last position reported by currentLiveInvoke, in the same unit as duration. It is read by
     * pushRunnable, the rank refresh and auto-follow.
     */
    var userLiveTime = 0L
    /**
     * Only a non-null stage whose type is 100 starts the cool-down head animation. Other stages
     * are just logged.
     */
    private fun setStage(stageData: PeriodStageData?, position: Long) {
        Log.i(mTAG, "stageInvoke ${GsonUtils.toJson(stageData)} position $position ")
        if (stageData == null) {
            return
        }
        if (stageData.type == 100) {
            showCoolDown("tai_level_cool_down_head.json")
        }
    }

    /**
     * A null item makes the music layout INVISIBLE, which keeps its space. Otherwise the data is
     * set, and the show animation is posted so it runs after the view processes the new data.
     */
    private fun setMusicItem(data: MusicItemData?) {
        if (data == null) {
            binding.musicLayoutView?.visibility = View.INVISIBLE
            return
        } else {
            binding.musicLayoutView?.visibility = View.VISIBLE
            binding.musicLayoutView?.setData(data)
            binding.musicLayoutView?.post {
                binding.musicLayoutView?.starShowLayout()
            }
        }
    }


    /**
     * 点击返回时的退出确认弹窗
     */
    private fun showBackDialog() {
        // The same dialog serves both system back and the toolbar back button. Only result 0
        // releases and finishes.
        ExitPlayDialog.newInstance(
            getString(R.string.exit_party),
            getString(R.string.whether_end_your_party),
            getString(R.string.confirm),
            getString(R.string.cancel),
        ) {
            if (it == 0) {
                releaseAll()
                finish()
            }
        }.show(supportFragmentManager, "ExitPlayDialog")
    }

    /**
     * The head animation plays once with repeat count 0; the listener added in setBleViewStatus
     * then starts the persist animation with infinite repeat. For any other url, the previous
     * repeat count is kept.
     */
    private fun showCoolDown(url: String) {
        binding.mLottieCoolDown.visibility = View.VISIBLE
        binding.mLottieCoolDown.setAnimation(url)
        binding.mLottieCoolDown.setImageAssetsFolder("image/")
        if (url == "tai_level_cool_down_head.json") {
            binding.mLottieCoolDown.setRepeatCount(0)
        } else if (url == "tai_level_cool_down_persist.json") {
            binding.mLottieCoolDown.setRepeatCount(ValueAnimator.INFINITE)
        }
        binding.mLottieCoolDown.playAnimation()
    }


    /**
     * Seconds left before the class at the moment the countdown was created, as set by
     * setLiveStatus.
     */
    var downTime = 0L
    /**
     * Remaining time is downTime minus the elapsed timer value, drawn on the UI thread; for
     * example, 60 - 15 shows 45.
     */
    override fun updatePartyTime(timer: Long) {
        val times = downTime - timer
        runOnUiThread {
            binding.cyclePanelItemView.setContentText(times.times())
        }
    }

    /**
     * 设置直播数据和拉流地址，开始播放
     */
    private fun startPlayStream() {
        // The player gets the live data and clears its music and gif data before the new source is
        // set.
        binding.playView.mLivePartyBean = data
        binding.playView.resetMusicData()
        binding.playView.resetGifData()

        val urlSource = UrlSource()
        // Plays the subject's RTMP pull path. It is null when any part of that chain is missing.
        urlSource.uri = data?.liveSubject?.livePullPath?.rtmp
        binding.playView.setDataSource(urlSource, data?.liveSubject)
    }

    /**
     * 记录设备地址并开始运动
     */
    private fun startSport() {
        // The address is captured before the sport session starts; startAutoConnectBle reconnects
        // to it later. It is empty when no device is known.
        macAddress = FTMPManager.instance.ftmpBle?.macAddress ?: ""
        lifecycleScope.launch(Dispatchers.IO) {
            FTMPManager.instance.startSport()
        }
    }

    /**
     * 每3秒尝试一次蓝牙自动连接，连接成功后停止
     */
    private var mTimeConnectBleDisposable: Disposable? = null
    /**
     * Any running loop is disposed first, so only one interval ever runs.
     */
    private fun startAutoConnectBle() {
        stopAutoConnectBle()
        mTimeConnectBleDisposable =
            Observable.interval(0, 3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe {
                val bikeManager = FTMPManager.instance
                val ftmpBleState = bikeManager.ftmpBle?.state?.value
                LogUtils.i("startAutoConnectBle(): $ftmpBleState")
                // A connect is attempted only when Bluetooth is on and the link is neither
                // connected nor connecting. If Bluetooth is off, that tick does nothing.
                if (DeviceInfoUtil.isBluetoothOpen() && bikeManager.ftmpBle?.state?.value != State.Connected && bikeManager.ftmpBle?.state?.value != State.Connecting.Bluetooth && bikeManager.ftmpBle?.state?.value != State.Connecting.Services) {
                    bikeManager.startConnect(macAddress, false)
                    return@subscribe
                }
                // Once connected, the tips are hidden and the loop disposes itself.
                if (bikeManager.ftmpBle?.state?.value == State.Connected) {
                    runOnUiThread { binding?.disconnectTipsView?.visibility = View.GONE }
                    stopAutoConnectBle()
                }
            }
    }

    /**
     * 停止连接蓝牙
     */
    private fun stopAutoConnectBle() {
        // Disposes the subscription and clears the field only when one exists and is still active.
        // Otherwise it does nothing.
        if (null != mTimeConnectBleDisposable && !mTimeConnectBleDisposable!!.isDisposed) {
            mTimeConnectBleDisposable?.dispose()
            mTimeConnectBleDisposable = null
        }
    }

    /**
     * socket 连接成功：全局 socket 连上后重连直播 socket，直播 socket 连上后发送进入直播间
     */
    override fun onOpen(webSocket: WebSocket?, response: Response?) {
        // The opened socket is identified by its request url path. When the global socket opens,
        // the live socket is reconnected; any other open is treated as the live socket and enters
        // the room.
        super.onOpen(webSocket, response)
        val url = response?.request?.url
        if (url.toString().contains("ws/mobile/socket/connect")) {
            socket.reconnect()
        } else {
            enterRoom()
        }
    }

    /**
     * 处理 socket 消息：结算状态、移出房间、账号被踢出
     */
    override fun dispatchMsg(msgData: SocketEvenData<Any>) {
        // data is cast to the protobuf type that matches each message type.
        val data = msgData.data
        val messageType = msgData.messageType
        when (messageType) {
            //  查看当前课程是否结束 提前结束的做该处理动作
            MessageTypeProtoInfo.LiveMessageType.TypeLiveScreenLessonSettleStatus.name -> {
                // The reply is applied only when the live id, lesson id and subject id all match
                // this page and the status is 1. Any mismatch is ignored.
                val resp = data as LiveProtoInfo.ScreenLessonSettleStatusResp

                // 判断指定的数据是否和选中当前一样
                if (resp.liveId != lessonData?.id) return
                if (resp.lessonId != lessonId) return
                if (resp.status != 1L) return
                if (resp.subjectId != subjectId.toLong()) return

                // The socket's thread has no looper, and the finish releases the player's animators.
                runOnUiThread { checkPartyFinish() }
            }

            /**
             * 踢出房间使用
             */
            MessageTypeProtoInfo.LiveMessageType.TypeLiveScreenRemoveRoomUser.name -> {
                // Applies only to this subject and this user. The user id is compared as Long.
                val roomUser = data as LiveProtoInfo.ScreenRemoveRoomUser

                // 判断指定的数据是否和选中当前一样
                if (roomUser.liveSubjectId != subjectId.toLong()) return
                if (roomUser.userId != UserManager.instant.userId.toLong()) return
                // Shows the server's message and closes the page. The release happens in
                // onDestroy.
                runOnUiThread {
                    ToastManager.instant.showShort(roomUser.message)
                    finish()
                }
            }

            /**
             * 账号被踢出
             */
            MessageProtoInfo.MessageType.TypeKickOut.name -> {
                val kickOut = data as TeamMessageProtoInfo.KickOutResp
                // The ids are compared as strings. Both kick-out flags are set before
                // disConnectSocket so that no active-close message is sent and no reconnect is
                // attempted.
                if (kickOut.userId.toString() == UserManager.instant.userId) {
                    isKitOut.set(true)
                    GlobalSocketHelper.getInstance().isKitOut.set(true)
                    runOnUiThread {
                        // The sockets are disconnected right away. The full release and finish
                        // wait for the dialog's callback.
                        disConnectSocket()
                        KickOutDialog.newInstance(kickOut.message) {
                            releaseAll()
                            finish()
                        }.show(supportFragmentManager, "CommonTipsDialog")
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Covers every exit path that did not already release. A second call returns early because
        // of isRelease.
        super.onDestroy()
        releaseAll()
    }


    /**
     * A single tap only toggles the toolbar.
     */
    override fun onClickTap(e: MotionEvent) {
        binding.toolbarView.switchView()
    }

    /**
     * A double tap toggles all the panels at once.
     */
    override fun onDoubleTap(e: MotionEvent) = switchView()


    /**
     *  双击切换各面板的显示和隐藏
     *  有面板展开时全部收起，否则全部展开
     */
    private fun switchView() {
        // If any panel is open, all are closed; otherwise all are opened. The bottom shadow
        // follows the same state.
        val isProgressDrawerOpen = binding.progressBarView.isOpen()
        val isMusicDrawerOpen = binding.musicLayoutView.isOpen()

        if (bleConnected) {
            val isOpenDrawer = binding.bleBottomDataView.isOpen()
            val isRankDrawerOpen = binding.rankView.isOpen()
            val isPatDrawerOpen = binding.mTakeAPat.isOpen()

            if (isProgressDrawerOpen || isOpenDrawer || isRankDrawerOpen || isMusicDrawerOpen || isPatDrawerOpen) {
                binding.progressBarView.closeDrawer()
                binding.bleBottomDataView.closeDrawer()
                binding.rankView.closeDrawer()
                binding.musicLayoutView.closeDrawer()
                binding.mTakeAPat.checkCloseDrawer()
                binding.bottomShadowView.visibility = View.GONE
            } else {
                binding.progressBarView.openDrawer()
                binding.bleBottomDataView.openDrawer()
                binding.rankView.openDrawer()
                binding.musicLayoutView.openDrawer()
                binding.mTakeAPat.checkOpenDrawer()
                binding.bottomShadowView.visibility = View.VISIBLE
            }
        } else {
            // Without a bike, the unconnected panel has no drawer, so its visibility stands in for
            // its open state.
            val isOpenDrawer = binding.unConnectBleBottomView.visibility == View.VISIBLE

            if (isProgressDrawerOpen || isOpenDrawer || isMusicDrawerOpen) {
                binding.progressBarView.closeDrawer()
                binding.musicLayoutView.closeDrawer()
                binding.unConnectBleBottomView.visibility = View.GONE
                binding.bottomShadowView.visibility = View.GONE
            } else {
                binding.progressBarView.openDrawer()
                binding.musicLayoutView.openDrawer()
                binding.unConnectBleBottomView.visibility = View.VISIBLE
                binding.bottomShadowView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Both bounds are inclusive; for example, with the range 60..80, 80 is in range and 81 is not.
     */
    fun inRange(number: Int, lowerBound: Int, upperBound: Int): Boolean {
        return lowerBound <= number && number <= upperBound
    }


}
