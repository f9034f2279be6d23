/*
 * Runs one riding session, either a free ride or a timed lesson, and reports it to the server. A
 * tick callback on controlView drives the session. Each tick either pushes cycling data through
 * LiveStartManager or, once stopTime is set or durationSeconds is reached, uploads the final
 * record. LiveStartManager hands that data back through pushDataInvoke to GlobalSocketHelper.
 * Bluetooth bike readings feed the manager through sendSport, and its sportInvoke callback updates
 * the dashboard. A settlement message or a five-second fallback posts partyPlayResult, whose
 * observer releases everything once (guarded by isRelease) and opens the result page; isKitOut
 * blocks uploads and reconnects after a kick-out.
 */
package com.caldavan.tango.ui.party

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.databinding.ActivityFreeRideBinding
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
import com.caldavan.tango.utils.BuryingUtil
import com.cydefen.lib_mvvm.base.BaseActivity
import com.cydefen.lib_mvvm.bean.FREE_MODEL
import com.cydefen.lib_mvvm.bean.SocketEvenData
import com.cydefen.lib_mvvm.bean.SubjectLessonInfo
import com.cydefen.lib_mvvm.network.NetworkType
import com.cydefen.lib_mvvm.widget.minTimes
import com.cydefen.lib_mvvm.widget.singleClick
import com.cydefen.message.protobuf.proto.MessageProtoInfo
import com.cydefen.message.protobuf.proto.TaiMessageProtoInfo
import com.cydefen.message.protobuf.proto.TeamMessageProtoInfo
import com.ralmeria.sdk.network.util.NetworkUtil
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.juul.kable.State
import unnamed.CustomDistanceCalorieData
import unnamed.DeviceInfoUtil
import unnamed.EventBusHelper
import unnamed.FreeRideStopHelper
import unnamed.GearConfig
import unnamed.IndoorBikeDataBean
import unnamed.MachineStatus
import unnamed.NetworkChangeEvent
import unnamed.PowerCalculator
import unnamed.SocketObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import com.caldavan.tango.BR

class FreeRideActivity : BaseActivity<ActivityFreeRideBinding, PartyDetailViewModel>(), SocketObserver {

    /**
     * Lesson passed in the intent; when it is null or has no lessonType, every check below falls
     * back to FREE_MODEL.FREE, so the screen runs as a free ride.
     */
    val data: SubjectLessonInfo? by lazy {
        intent.getParcelableExtra("data")
    }
    /**
     * Lesson length in minutes, defaulting to 15; it is read only when the lesson is not a free
     * ride.
     */
    val lessonDuration: Int by lazy {
        intent.getIntExtra("lessonDuration", 15)
    }
    /**
     * Seconds at which the tick callback ends the ride; free rides keep 900, so the final upload
     * fires at tick 900, while lessons replace it with lessonDuration * 60.
     */
    var durationSeconds: Int = 900 //时长
    private var mTimeConnectBleDisposable: Disposable? = null //定时连接蓝牙的订阅
    /**
     * Set by stopCycling and read on the next timer tick to switch to the final upload; it also
     * stops a socket reconnect from re-sending the begin-riding action.
     */
    var stopTime: AtomicBoolean = AtomicBoolean(false)//是否停止计时
    var macAddress: String = ""
    /**
     * The first connected callback skips setCustomMaxGear; only later reconnections apply
     * GearConfig(100).
     */
    var isFirstConnectBle = true
    /**
     * Lets releaseAll run once, whether it is reached from the result observer or from onDestroy.
     */
    var isRelease = false
    /**
     * Starts as null so the first connect or disconnect event, whichever comes, always updates
     * heartView; after that, repeated events of the same kind are ignored.
     */
    var heartConnected: Boolean? = null
    var mCustomDistanceCalorieData = CustomDistanceCalorieData()
    /**
     * Set when the server kicks this user; it makes uploadFreeRideLast return early and suppresses
     * network and socket reconnects.
     */
    var isKitOut: AtomicBoolean = AtomicBoolean()
    val freeRideStopHelper = FreeRideStopHelper()
    /**
     * Built on first use with the same lessonType fallback as isFree.
     */
    val mCyclingManager by lazy {
        //骑行管理类
        val lessonType = data?.lessonType ?: FREE_MODEL.FREE.value
        LiveStartManager(lessonType)
    }
    val socket: GlobalSocketHelper by lazy {
        GlobalSocketHelper()
    }

    override fun initViewModel(): PartyDetailViewModel {
        val partyDetailViewModel: PartyDetailViewModel by viewModel()
        return partyDetailViewModel
    }

    override fun initContentView(savedInstanceState: Bundle?) = com.caldavan.tango.R.layout.activity_free_ride

    override fun initVariableId() = BR.viewModel

    /**
     * The timer callbacks are wired and started before the cycling manager, Bluetooth, heart-rate
     * and socket listeners are registered.
     */
    override fun initViews() {
        dismissStatusBar()
        initClickView()
        setFreeRideStyle()
        registerCyclingManager()
        registerSport()
        registerHeart()
        registerSocket()
        registerBackPressed()
        setTitleStatus()
    }

    private fun registerBackPressed() {
        // The callback is enabled, so system back never finishes the screen directly; it always
        // goes through the exit dialog.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showBackDialog()
            }
        })
    }

    /**
     * Free rides show the elapsed-time text and hide the progress view; lessons do the opposite
     * and also hide the logo and title.
     */
    private fun setFreeRideStyle() {
        val free = isFree()
        if (free) {
            binding.progressView.visibility = View.GONE
        } else {
            // For example, a 30-minute lesson gives 1800, which the tick callback compares against
            // the elapsed second.
            durationSeconds = lessonDuration * 60
            binding.downTimeText.visibility = View.GONE
            binding.logoImage.visibility = View.GONE
            binding.cyclingTitleText.visibility = View.GONE
            binding.progressView.setDuration(lessonDuration)
        }
        // Progress is forwarded to progressView only for lessons, since the free layout hides it.
        binding.controlView.onProgress = { progress ->
            if (!free) {
                binding.progressView.setTime(progress)
            }
        }
        // When the lesson progress runs out, the timer stops and the progress is reset to zero.
        binding.progressView.onEnd = {
            binding.controlView.stopTime()
            binding.progressView.setProgress(0L)
        }
        // Called every second with the elapsed seconds. A stop request or reaching durationSeconds
        // (free ride: second 900) sends the final upload, which also stops the timer so no later
        // ticks come. Otherwise the tick pushes data and feeds the auto-stop helper. Free rides
        // display elapsed time; lessons display remaining time, e.g. 1800 - 600 = 1200.
        binding.controlView.timeInvoke = { duration ->
            val second = duration.toInt()
            if (stopTime.get() || second == durationSeconds) {
                //主动结束骑行 或者自由骑行完成，处理最后一条消息
                uploadFreeRideLast(second)
            } else {
                mCyclingManager.starPushCyclingData(second)
                freeRideStopHelper.dealCycling(duration)
                freeRideStopHelper.checkMaxTimeStop(duration)
            }
            //计时回调 duration单位秒
            if (free) {
                binding.downTimeText.text = duration.minTimes()
            } else {
                binding.progressView.setDownImeText(durationSeconds - duration)
            }
        }

        binding.controlView.startTime()
    }

    /**
     * The first callback handles a heart-rate connect and the second a disconnect; a disconnect
     * also sends a heart rate of 0 so the manager stops reporting a stale value.
     */
    private fun registerHeart() {
        registerHeartConnect({
            if (heartConnected != true) {
                heartConnected = true
                binding?.heartView?.setHeartConnectStatus(true)
            }
        }, {
            if (heartConnected != false) {
                heartConnected = false
                binding?.heartView?.setHeartConnectStatus(false)
                mCyclingManager.sendHeart(0)
            }
        })
        // Heart-rate collection is started off the main thread.
        lifecycleScope.launch(Dispatchers.IO) { startHeartRateCollectionIfNeeded() }
    }

    /**
     * 开始骑行
     */
    private fun registerCyclingManager() {
        //配置骑行Manager
        mCyclingManager.setDataId(
            data?.lessonId ?: 0L, 0L, UserManager.instant.userId
        )
        mCyclingManager.setLessonType(data?.lessonType ?: FREE_MODEL.FREE.value)
        // Initialisation is asynchronous; only when rhinoInitSuccess fires is classes type 1 sent,
        // whereas the final upload sends type 2.
        mCyclingManager.sendRhinoInit()
        mCyclingManager.rhinoInitSuccess = { mCyclingManager.sendClassesType(1) }
        // Only the data payload is used; the lambda's data and durationSeconds parameters shadow
        // the activity's fields. Each push gets a fresh trackId from the current time and is sent
        // as TypeRiding.
        mCyclingManager.pushDataInvoke = { data, durationSeconds, fPlayState, courseId, nextActionId,
                                            animator, isOver, isNeedJump, sportLessonActionId, ->
            //上传数据
            val trackId = NetworkUtil.getTrackId(System.currentTimeMillis())
            socket.sendMessage(
                trackId,
                MessageProtoInfo.MessageType.TypeRiding.name,
                data,
            )
        }

        // Speed, output, calories and distance arrive as strings. The distance and calories are
        // pushed to the bike unless both are "0.0", and the dashboard is refreshed on the UI
        // thread. Cadence also goes to the stop helper, which can end an idle ride through its
        // timeout callback.
        mCyclingManager.sportInvoke = {
            cadence: Int, cadenceMax: Int, resistance: Int, heart: Int, heartMax: Int, speed: String,
            totalOutputKj: String, calories: String, distance: String, watt: Int,
            ->
            LogUtils.i(
                "sportInvoke: ### cadence =$cadence, cadenceMax =$cadenceMax, resistance =$resistance, "
                        + "heart =$heart, heartMax =$heartMax,\n" + "speed =$speed, totalOutputKj =" + totalOutputKj
                        + ", ### calories =$calories, ### distance =$distance, watt =$watt  "
            )
            if ("0.0" != calories || "0.0" != distance) {
                //传递到设备端的当前摄入热量。
                mCustomDistanceCalorieData.calorie = calories.toFloat()
                mCustomDistanceCalorieData.distance = distance.toFloat()
                FTMPManager.setDistanceAndCalorie(mCustomDistanceCalorieData)
            }
            runOnUiThread {
                binding?.controlView?.setDistance(distance)
                binding?.controlView?.setCadence("$cadence")
                binding?.controlView?.setResistance("$resistance")
                binding?.controlView?.setPower("$watt")
                // Calories are shown rounded, e.g. "12.6" becomes 13.
                binding?.controlView?.setCalories("${calories.toFloat().roundToInt()}")
            }
            freeRideStopHelper.setCadence(cadence)
        }

        // Both the helper's timeout and its carry-out signal only flag the stop; the final upload
        // happens on the next timer tick.
        freeRideStopHelper.setTimeOutInvoke { stopCycling() }
        //主动携带结束态
        freeRideStopHelper.setCarryOutInvoke { stopCycling() }
    }

    /**
     * A null bean yields zero cadence and resistance. Resistance above 100 is clamped, e.g. 120
     * becomes 100. Speed is fixed at 0, so power comes from cadence and resistance alone.
     */
    private fun registerIndoorBike() {
        registerIndoorBikeData { mIndoorBikeData: IndoorBikeDataBean? ->
            //主要是送入三个 踏频 阻力 瓦数
            val cadence = mIndoorBikeData?.instantCadence?.toInt() ?: 0 // 实时踏频
            var mResistance = mIndoorBikeData?.resistanceLevel ?: 0 // 实时阻力
            if (mResistance > 100) {
                LogUtils.i("9527 下控回调阻力大于 100：mResistance=$mResistance")
                mResistance = 100
            }
            val instantSpeed = 0 // 实时速度
            val watt = PowerCalculator.getOutput(cadence, instantSpeed, mResistance)
            mCyclingManager.sendSport(cadence, watt, mResistance)
            LogUtils.i(
                "9527 阻力 = " + mIndoorBikeData?.resistanceLevel + " *** 踏频 = " + mIndoorBikeData?.instantCadence + " *** 功率 = " + watt
            )
        }
    }

    private fun registerMachineStatus() {
        registerMachineStatus { machineStatus: MachineStatus? ->
            LogUtils.i("9527 收到machineStatus:" + machineStatus?.status + " ### " + machineStatus?.extend)
            // A null status is ignored; only a stopped machine ends the ride.
            if (machineStatus != null && machineStatus.isStopped) {
                stopCycling()
            }
        }
    }

    private fun registerTrainingStatus() {
        // Training status is subscribed with an empty handler, so its events have no effect here.
        registerTrainingStatus { }
    }

    private fun registerSport() {
        // The start-sport command goes out before the data and status listeners are registered.
        startSport()
        registerIndoorBike()
        registerTrainingStatus()
        registerMachineStatus()
        registerSportViewState()
    }

    private fun registerSportViewState() {
        // These callbacks run as coroutines, so view changes are switched to Main. On disconnect,
        // the tip is shown and reconnect polling starts. After one second the manager and the
        // dashboard are zeroed so stale readings are not kept.
        registerSportViewState(connected = {
            if (!isFirstConnectBle) {
                //设置运控按钮阻力 最大
                FTMPManager.setCustomMaxGear(GearConfig(100))
            }
            withContext(Dispatchers.Main) {
                binding?.bleDisconnectTipsText?.visibility = View.GONE
            }
            isFirstConnectBle = false
        }, disConnected = {
            withContext(Dispatchers.Main) {
                binding?.bleDisconnectTipsText?.visibility = View.VISIBLE
            }
            //开启定时连接
            startAutoConnectBle()
            delay(1000L)
            //重设置0清空数据
            mCyclingManager.sendSport(0, 0f, 0)
            withContext(Dispatchers.Main) {
                binding?.controlView?.setCadence("0")
                binding?.controlView?.setResistance("0")
                binding?.controlView?.setPower("0")
            }
        })
    }

    private fun stopCycling() {
        // Shows a blocking dialog that the partyPlayResult observer later dismisses.
        showDialog("", false)
        stopTime.set(true)
    }

    private fun startSport() {
        // The address is captured at start so reconnect polling targets the same bike; it is empty
        // when no device is known.
        macAddress = FTMPManager.ftmpBle?.macAddress ?: ""
        lifecycleScope.launch(Dispatchers.IO) {
            FTMPManager.startSport()
        }
    }

    /**
     * 网络发送最后一条消息
     */
    private fun uploadFreeRideLast(second: Int) {
        // After a kick-out nothing is uploaded and the dialog is never shown.
        if (isKitOut.get()) return
        showDialog("", false)
        // Stopping the timer first ensures this runs once per ride even though stopTime stays set.
        binding.controlView.stopTime()
        Log.i("FreeRideActivity", "9527 上报最后一条消息 second = $second")
        //上报骑行最后一组数据
        mCyclingManager.starPushCyclingData(second, 200)
        //发送结束骑行命令
        mCyclingManager.sendClassesType(2)
        //等待5 秒 如果等不到服务端返回结果，自己返回并结束
        lifecycleScope.launch(Dispatchers.IO) {
            // If no settlement arrives within five seconds, success is posted anyway. Whichever
            // result comes first drives the observer, and isRelease makes the second one a no-op.
            delay(5000)
            viewModel.partyPlayResult.postValue(Pair(true, "恭喜你完成本次骑行"))
        }
    }

    /**
     * A null lesson or lessonType counts as a free ride.
     */
    private fun isFree() = (data?.lessonType ?: FREE_MODEL.FREE.value) == FREE_MODEL.FREE.value

    override fun dispatchMsg(msgData: SocketEvenData<Any>) {
        val data = msgData.data
        Log.i("FreeRideActivity", "9527 收到socket消息：msgData.messageType = ${msgData.messageType}")
        // Message payloads are cast to the proto type matching each message type; other types are
        // ignored.
        when (msgData.messageType) {
            MessageProtoInfo.MessageType.TypeKickOut.name -> { //被踢
                val kickOutResp = data as TeamMessageProtoInfo.KickOutResp
                // The kicked user id is compared as a string with the current user, so kicks aimed
                // at other members are ignored.
                if (kickOutResp.userId.toString() == UserManager.instant.userId) {
                    // Both flags are set: the activity stops its final upload and network
                    // reconnects, and the socket helper gets its own flag. The dialog's callback
                    // finishes the screen.
                    isKitOut.set(true)
                    socket.isKitOut.set(true)
                    runOnUiThread {
                        KickOutDialog.newInstance(kickOutResp.message) {
                            finish()
                        }.show(supportFragmentManager, "CommonTipsDialog")
                    }
                }
            }
            MessageProtoInfo.MessageType.TypeSettlementResp.name -> {
                data as TaiMessageProtoInfo.TaiSettlementResp
                // Settlement is accepted only when it names this lesson and subjectId is 0.
                if (this.data != null && this.data?.lessonId == data.lessonId && 0L == data.subjectId) { // 收到结算消息,自由骑行
                    viewModel.partyPlayResult.postValue(Pair(true, "恭喜你完成本次骑行"))
                }
            }

            MessageProtoInfo.MessageType.TypeConnConnected.name -> { //重连
                // After a socket reconnect, the begin-riding action is re-sent so the server
                // resumes this lesson. It is skipped without a lessonId, after a stop request, or
                // after a kick-out.
                if (this.data?.lessonId != null && !stopTime.get() && !isKitOut.get()) { // 没有结束骑行 且没有被踢出
                    val trackId = NetworkUtil.getTrackId(System.currentTimeMillis())
                    val userAction = MessageProtoInfo.UserActionReq.newBuilder()
                        .setAction(MessageProtoInfo.MessageType.TypeBeginRiding.name)
                        .setUserId(UserManager.instant.userId)
                        .setLessonType((this.data?.lessonType ?: FREE_MODEL.FREE.value).toLong())
                    this.data?.lessonId?.let { userAction.setLessonId(it) }
                    socket.sendMessage(
                        trackId,
                        MessageProtoInfo.MessageType.TypeUserActionReq.name,
                        userAction.build().toByteString()
                    )
                }
            }
        }
    }

    private fun connectSocket() {
        val socketState = socket.webSocket
        // The socket is reconnected only when currentStatus is neither 1 nor 0. The kick flag is
        // cleared and this activity registered as observer before reconnecting.
        if (socketState.currentStatus != 1 && socketState.currentStatus != 0) {
            socket.isKitOut.set(false)
            socket.registerSocketObserver(this)
            socket.reconnect()
        }
    }

    fun registerSocket() {
        connectSocket()
        // Offline or unknown network events are only logged. Any other type triggers a reconnect
        // on the UI thread unless currentStatus is 1 or 0, the user was kicked, or the socket was
        // closed manually.
        EventBusHelper.getDefault().register(this, "NETWORK_ACTION_STATUS", NetworkChangeEvent::class.java) { event: NetworkChangeEvent? ->
            when (event?.type) {
                NetworkType.OFFLINE, NetworkType.UNKNOWN -> {
                    LogUtils.i("yyyyy", "网络连接断开")
                }
                else -> {
                    LogUtils.i("yyyyy", "网络连接成功")
                    val webSocket = socket.webSocket
                    //已连接、连接中、被踢出或主动关闭时不重连
                    if (webSocket.currentStatus == 1 || webSocket.currentStatus == 0 || isKitOut.get()
                        || webSocket.isManualClose
                    ) {
                        return@register
                    }
                    runOnUiThread { socket.reconnect() }
                }
            }
        }
    }

    /**
     * 停止蓝牙定时连接
     */
    private fun stopAutoConnectBle() {
        // The subscription is disposed and cleared only while it is still live, so repeated calls
        // are harmless.
        if (mTimeConnectBleDisposable?.isDisposed == false) {
            mTimeConnectBleDisposable?.dispose()
            mTimeConnectBleDisposable = null
        }
    }

    /**
     * 开启蓝牙定时连接
     */
    private fun startAutoConnectBle() {
        // Any previous poller is disposed first, so at most one runs.
        stopAutoConnectBle()
        // Ticks immediately and then every three seconds on the io scheduler. With Bluetooth on
        // and the bike neither connected nor connecting, a connect is started and the tick ends.
        // Once the state is Connected, the tip is hidden and polling stops.
        mTimeConnectBleDisposable =
            Observable.interval(0L, 3L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe { aLong ->
                    LogUtils.i("startAutoConnectBle(): " + FTMPManager.ftmpBle?.state?.value)
                    if (DeviceInfoUtil.isBluetoothOpen()) {
                        if ((FTMPManager.ftmpBle?.state?.value != State.Connected && (FTMPManager.ftmpBle?.state?.value != State.Connecting.Bluetooth) && (FTMPManager.ftmpBle?.state?.value != State.Connecting.Services))) {
                            FTMPManager.startConnect(macAddress, false)
                            return@subscribe
                        }
                    }
                    if (FTMPManager.ftmpBle?.state?.value == State.Connected) {
                        runOnUiThread {
                            binding?.bleDisconnectTipsText?.visibility = View.GONE
                        }
                        stopAutoConnectBle()
                    }
                }
    }

    private fun initClickView() {
        // The heart view is given an empty single-click handler.
        binding.heartView.singleClick {
        }
        binding.toolbar.backClick = {
            showBackDialog()
        }
        // A result from either the settlement message or the five-second fallback lands here. The
        // dialog is dismissed, resources are released if not yet released, and the shareUrl page
        // is opened before finishing.
        viewModel.partyPlayResult.observe(this@FreeRideActivity, {
            //关闭 dialog
            dismissDialog()
            if (!isRelease) {
                releaseAll()
                //服务端结算页面
                val shareUrl = data?.shareUrl
                UIManager.startWebActivity(this@FreeRideActivity, shareUrl, "", true)
                finish()
            }
        })
    }

    private fun setTitleStatus() { //设置标题状态
        // Tapping anywhere on the root layout toggles the toolbar.
        binding.rootLayout.setOnClickListener { binding.toolbar.switchView() }
    }

    /**
     * 显示返回dialog
     */
    private fun showBackDialog() {
        // Result type 0 stops the ride through stopCycling; type 1 records the
        // PartyPlay_ClosePop_close event with the lesson id.
        ExitPlayDialog.newInstance(
            getString(com.caldavan.tango.R.string.exit_party),
            getString(com.caldavan.tango.R.string.whether_end_your_party),
            getString(com.caldavan.tango.R.string.confirm),
            getString(com.caldavan.tango.R.string.cancel)
        ) { type ->
            when (type) {
                0 -> {
                    stopCycling()
                }
                1 -> {
                    val map = HashMap<String, Any?>()
                    map["id"] = data?.lessonId
                    BuryingUtil.instance.onActionEvent("PartyPlay_ClosePop_close", map)
                }
            }
        }.show(supportFragmentManager, "ExitPlayDialog")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Has no effect if the result observer already released everything.
        releaseAll()
    }

    /**
     * Stops the timer, sends stop-sport only while the bike is connected, detaches and stops the
     * socket, stops Bluetooth polling, and releases the cycling manager and toolbar runnable.
     */
    internal fun releaseAll() {
        if (isRelease) return
        isRelease = true
        binding.controlView.stopTime()
        if (FTMPManager.ftmpBle?.state?.value == State.Connected) {
            FTMPManager.stopSport()
        }
        socket.cleanSocketObserver()
        socket.stopConnect()
        stopAutoConnectBle()
        mCyclingManager.release()
        binding.toolbar.removeRunnable()
    }

    private fun dismissStatusBar() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarVisibility(this, false)
        BarUtils.setNavBarVisibility(this, false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The status and navigation bars are hidden again every time window focus changes.
        dismissStatusBar()
    }
}
