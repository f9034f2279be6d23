/*
 * Plays a live class stream in a SurfaceView through an AliPlayer and turns SEI data embedded in
 * the stream into timed class events for the host screen. setDataSource configures the player,
 * wires player and SEIUtils listeners, shows loading and prepares playback, and SEI bytes are
 * handed to executorService and parsed by seiUtils. When the SEI start signal arrives, the live
 * clock is anchored and an endlessly repeating animator drives setTimeRefresh, which once per live
 * second walks the resistance, cadence, music, info and stage lists held in mLivePartyBean.
 * Results leave the view only through the public Invoke lambdas, and release must be called to
 * detach listeners and free the player.
 */
package com.caldavan.tango.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.caldavan.tango.R
import com.caldavan.tango.databinding.ClassAliLivePlayViewBinding
import com.cydefen.lib_mvvm.bean.LiveInfoBean
import com.cydefen.lib_mvvm.bean.LiveSubjectBean
import com.cydefen.lib_mvvm.bean.MusicItemData
import com.cydefen.lib_mvvm.bean.PeriodIntervalData
import com.cydefen.lib_mvvm.bean.PeriodStageData
import com.cydefen.lib_mvvm.bean.StandPosBean
import com.cydefen.lib_mvvm.utils.SEIUtils
import com.ralmeria.sdk.network.util.NetworkUtil
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt
import unnamed.ServiceTimeManager

class AliLivePlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), SurfaceHolder.Callback {
    /**
     * Local time, in the same milliseconds unit as userLiveTime, at which the SEI start signal was
     * received; 0 until then.
     */
    private var userLiveStartTime: Long = 0
    /**
     * Live offset delivered with the SEI start signal, added to the local time elapsed since
     * userLiveStartTime to give userLiveTime.
     */
    private var diffTime: Long = 0
    val TAG = "AliLivePlayView"
    var isLiveFinish = false
    var isShowLiveSwitch = false
    var mLivePartyBean: LiveInfoBean? = null
    /**
     * Pending 20-second loading timeout; at most one exists because starLoading cancels the
     * previous job before launching a new one.
     */
    private var timeOutJob: Job? = null
    /**
     * Inflating with attach set to true places the layout inside this FrameLayout, and the first
     * access happens in init when the surface callback is registered.
     */
    private val binding by lazy {
        ClassAliLivePlayViewBinding.inflate(
            // 这里可以使用  LayoutInflater.from(context) 或者使用context.layoutInflater
            LayoutInflater.from(context), this,
            // 目标视图 因为是扩展FrameLayout，所以传递this
            true  // 是否加入到目标视图中
        )
    }

    /**
     * Shows the speed label and loading animation and arms a timeout: if stopLoading is not called
     * within 20000 ms, setLiveError runs on the main thread.
     */
    open fun starLoading() {
        if (timeOutJob?.isActive == true) {
            timeOutJob?.cancel()
        }
        timeOutJob = GlobalScope.launch(Dispatchers.IO) {
            delay(20000)
            withContext(Dispatchers.Main) {
                setLiveError()
            }
        }

        binding.netSpeed.visibility = View.VISIBLE
        binding.loadingView.startAnimation()
    }

    /**
     * Cancels and clears the timeout, so a rendering start or loading end before 20 s prevents
     * setLiveError from firing.
     */
    open fun stopLoading() {
        if (timeOutJob?.isActive == true) {
            timeOutJob?.cancel()
        }
        timeOutJob = null
        binding.loadingView.stopAnimation()
        binding.netSpeed.visibility = View.GONE
    }

    /**
     * Created on first use with autoplay on, loop off, aspect-fill scaling and local cache
     * disabled; network timeout is 17000 ms with three retries.
     */
    private val aliPlayer: AliPlayer by lazy {
        val aliPlayer = AliPlayerFactory.createAliPlayer(context)
        aliPlayer.isLoop = false
        aliPlayer.isAutoPlay = true

        aliPlayer.config.mEnableVideoTunnelRender = true
        aliPlayer.config.mNetworkTimeout = 17000
        aliPlayer.config.mNetworkRetryCount = 3
        aliPlayer.config.mStartBufferDuration = 1500
        aliPlayer.config.mMaxBufferDuration = 50000
        aliPlayer.config.mEnableLocalCache = false
        aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
        aliPlayer.setDefaultBandWidth(3000000)
        aliPlayer
    }

    /**
     * Animates the "timeRefresh" property, so the animator calls setTimeRefresh on every frame; a
     * repeat count of -1 keeps it running until release cancels it.
     */
    private val refreshAnim = ObjectAnimator.ofFloat(this, "timeRefresh", 0f, 1f).apply {
        interpolator = LinearInterpolator()
        repeatCount = -1
    }

    init {
        binding.surfaceView.holder.addCallback(this)
    }

    var startInvoke: (Long) -> Unit = {}
    var readyGoInvoke: () -> Unit = {}
    var errorInvoke: (String) -> Unit = {}
    var ownerLiveTimeInvoke: (String) -> Unit = {}
    var liveFinishInvoke: () -> Unit = {}
    var inAdvanceFinishInvoke: () -> Unit = {}
    var enterHalfwayInvoke: () -> Unit = {}
    var currentLiveInvoke: (Long) -> Unit = {}
    var cadenceInvoke: (min: Int, max: Int, start: Int, end: Int, currentTime: Long) -> Unit =
        { _, _, _, _, _ -> }
    var resistanceInvoke: (min: Int, max: Int, start: Int, end: Int, currentTime: Long) -> Unit =
        { _, _, _, _, _ -> }
    var cadenceHideInvoke: () -> Unit = {}
    var resistanceHideInvoke: () -> Unit = {}
    var timeInvoke: (Long) -> Unit = {}
    var seiInfoInvoke: (String) -> Unit = {}
    var stageItemInvoke: (PeriodStageData?, Long) -> Unit =
        { _, _ -> }
    var postureItemInvoke: (StandPosBean?) -> Unit = {}
    var musicItemInvoke: (MusicItemData?) -> Unit =
        { }
    var liveSwitchInvoke: () -> Unit = {}
    private var liveSubject: LiveSubjectBean? = null

    private val seiUtils = SEIUtils()

    private var seiData: ByteArray? = null
    /**
     * Starts at -1 so the first tick after start always differs and runs every looper.
     */
    private var currentLiveTime: Long = -1
    var executorService: ExecutorService? = null

    private var currentPosture: StandPosBean? = null
    private var currentStage: PeriodStageData? = null
    private var currentCadence: PeriodIntervalData? = null
    private var currentResistance: PeriodIntervalData? = null
    private var currentMusic: MusicItemData? = null
    /**
     * Set after the first "5" stage signal so inAdvanceFinishInvoke fires only once.
     */
    private var advanceFinishCheck: Boolean = false

    /**
     * The sum is treated as milliseconds and converted to seconds by callers; for example diffTime
     * 60000 and 5000 elapsed gives 65000, which is second 65.
     */
    private val userLiveTime
        get() = diffTime + (ServiceTimeManager.getLocalTime() * 1000 - userLiveStartTime)

    /**
     * Reads liveSubjectId once here, so the switch check below compares incoming ids against the
     * subject present when the data source was set; a missing id becomes 0 and disables that
     * check.
     */
    private fun initListener() {
        val liveSubjectId = (mLivePartyBean?.liveSubject?.liveSubjectId ?: 0).toLong()
        // An error after the class finished shows the cover instead of reporting a stream error.
        aliPlayer.setOnErrorListener {
            if (isLiveFinish) {
                showFinish()
            } else {
                setLiveError()
            }
            Log.i(TAG,
                "it.code  ${it.code.value}    msg     ${it.msg}    msg     ${it.extra}   setOnErrorListener "
            )
        }

        aliPlayer.setOnPreparedListener {
            Log.i(TAG, "LivePreparedListener")
        }

        // Only the latest bytes are kept; if executorService is null the SEI data is never parsed.
        aliPlayer.setOnSeiDataListener { type: Int, bytes: ByteArray? ->
            seiData = bytes
            executorService?.execute(seiRunnable)
        }

        // The first rendered frame removes the cover and cancels the loading timeout.
        aliPlayer.setOnRenderingStartListener {
            binding.ivCover.visibility = View.GONE
            stopLoading()
        }
        aliPlayer.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            // Buffering after the class finished shows the finish cover; otherwise it restarts the
            // loading view and its 20 s timeout.
            override fun onLoadingBegin() {
                if (isLiveFinish) {
                    showFinish()
                } else {
                     starLoading()
                }
            }

            override fun onLoadingProgress(p0: Int, p1: Float) {

            }

            override fun onLoadingEnd() {
                stopLoading()
            }

        })

        // sei信息
        seiUtils.startInvoke = { it, isReConnent ->
            diffTime = it
            userLiveStartTime = (ServiceTimeManager.getLocalTime()) * 1000
            // 开课
            // 获取直播时间
            val currentLiveTime = TimeUnit.MILLISECONDS.toSeconds(userLiveTime)
            post {
                // Runs on the main thread: passed ranges are pruned before the start callback,
                // then the ticking animator starts unless the entry was too late.
                resetRangeData(currentLiveTime)
                startInvoke(currentLiveTime)
                setDealEnterHalfway {
                    refreshAnim.start()
                }
            }
        }
        // Sends three lines to the host: the received value, the local live time and their
        // difference, e.g. 65200, 65000 and 200.
        seiUtils.ownerLiveTimeInvoke = {
            val liveTime = userLiveTime
            val diff = it - liveTime
            post { ownerLiveTimeInvoke("$it\n$liveTime\n$diff") }
        }
        seiUtils.readyGoInvoke = { post { readyGoInvoke() } }
        seiUtils.timeInvoke = { timeInvoke(it) }
        // The "4" value marks the class finished on the main thread, which changes how errors and
        // buffering are handled; "5" is handled on the calling thread.
        seiUtils.stageInvoke = {
            if (it == "4") {
                post {
                    isLiveFinish = true
                    liveFinishInvoke()
                }
            } else if (it == "5") {
                if (!advanceFinishCheck) {
                    inAdvanceFinishInvoke()
                }
                advanceFinishCheck = true
            }
        }


        // A different nonzero subject id raises liveSwitchInvoke at most once, because
        // isShowLiveSwitch is set before the callback and is not reset here, and never after the
        // class finished.
        seiUtils.liveSubjectInvoke = {
            if (it != liveSubjectId && liveSubjectId != 0L && !isShowLiveSwitch
                && isLiveFinish.not()
            ) {
                Log.i(TAG, "直播被更换了，原直播 $liveSubjectId  新直播 $it")
                post {
                    isShowLiveSwitch = true
                    liveSwitchInvoke()
                }
            }
        }
    }

    /**
     * SEI delivery is enabled by modifying the current config and writing it back, which must
     * happen before prepare.
     */
    private fun initPlayConfig() {
        val config = aliPlayer.config
        config.mEnableSEI = true
        aliPlayer.config = config

        aliPlayer.enableHardwareDecoder(true)
        // Each CurrentPosition info event logs bandwidth and bitrate figures; other info codes are
        // ignored.
        aliPlayer.setOnInfoListener {
            when (it.code) {
                InfoCode.CurrentPosition -> {
                    val currentPosition = it.extraValue
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(currentPosition)
                    printQosInfo()
                }

                else -> {

                }
            }
        }
    }


    /**
     * Builds the string from every byte except the last one before handing it to seiUtils.
     */
    private val seiRunnable = Runnable {
        seiData?.let { seiUtils.analyzeSei(String(it, 0, it.size - 1)) }
    }

    /**
     * Called per animation frame; the float value is ignored and the loopers run only when the
     * whole live second changes, so each second is processed once.
     */
    fun setTimeRefresh(value: Float) {
        val liveTime = TimeUnit.MILLISECONDS.toSeconds(userLiveTime)
        Log.i(TAG, "liveTime  $liveTime")
        if (currentLiveTime != liveTime) {
            currentLiveTime = liveTime
            looperResistance(currentLiveTime)
            looperCadence(currentLiveTime)
            looperMusic(currentLiveTime)
            looperPost(currentLiveTime)
            looperStage(currentLiveTime)
            currentLiveInvoke(currentLiveTime)
        }
    }

    private fun looperResistance(time: Long) {
        looperRanges(time, mLivePartyBean?.periodResistance, true)
    }

    /**
     * Both bounds are inclusive: with 10..40, seconds 10 and 40 both match.
     */
    private fun isInRange(second: Long, starTime: Int, endTime: Int): Boolean {
        return second in starTime..endTime
    }

    /**
     * The first range containing time wins; its callback fires only when it differs from the
     * current one by equals. If none matches, the current range is cleared and the hide callback
     * fires once. For a resistance range 10..40, second 25 fires resistanceInvoke, 26 fires
     * nothing, and 41 fires resistanceHideInvoke.
     */
    private fun looperRanges(
        time: Long, periodRanges: MutableList<PeriodIntervalData>?, isResistance: Boolean,
    ) {
        periodRanges?.forEach {
            if (isInRange(time, it.start_time, it.end_time)) {
                if (isResistance) {
                    if (it != currentResistance) {
                        currentResistance = it
                        resistanceInvoke(it.min,
                            currentResistance?.max ?: 0,
                            currentResistance?.start_time ?: 0,
                            currentResistance?.end_time ?: 0,
                            time)
                    }
                } else {
                    if (it != currentCadence) {
                        currentCadence = it
                        cadenceInvoke(it.min, currentCadence?.max ?: 0,
                            currentCadence?.start_time ?: 0, currentCadence?.end_time ?: 0, time)
                    }
                }

                return
            }
        }
        if (isResistance) {
            if (currentResistance != null) {
                currentResistance = null
                resistanceHideInvoke()
            }
        } else {
            if (currentCadence != null) {
                currentCadence = null
                cadenceHideInvoke()
            }
        }

    }

    private fun looperCadence(time: Long) {
        looperRanges(time, mLivePartyBean?.periodCadence, false)
    }

    /**
     * Missing start or end times count as 0; leaving all entries sends musicItemInvoke(null) once.
     */
    private fun looperMusic(time: Long) {
        mLivePartyBean?.playList?.forEach {
            if ((it.start_time ?: 0) <= time && time <= (it.end_time ?: 0)) {
                if (it != currentMusic) {
                    currentMusic = it
                    musicItemInvoke(it)
                }
                return
            }
        }
        if (currentMusic != null) {
            currentMusic = null
            musicItemInvoke(null)
        }
    }

    /**
     * Picks the first entry whose start time has passed, removes it from the list and reports it;
     * nothing is reported when no entry qualifies.
     */
    private fun looperPost(time: Long) {
        mLivePartyBean?.infoDisplay?.forEach {
            if (time >= it.start_time) {
                if (it != currentPosture) {
                    currentPosture = it
                    mLivePartyBean?.infoDisplay?.remove(it)
                    postureItemInvoke(it)
                }
                return
            }
        }
    }

    /**
     * Only stages with is_lesson equal to 1 are considered; leaving every such stage reports null
     * once.
     */
    private fun looperStage(time: Long) {
        mLivePartyBean?.periodStage?.filter {
            it.is_lesson == 1
        }?.forEach {
            if (it.start_time <= time && time <= it.end_time) {
                if (it != currentStage) {
                    currentStage = it
                    stageItemInvoke(it, time)
                }
                return
            }
        }
        if (currentStage != null) {
            currentStage = null
            stageItemInvoke(null, time)
        }
    }

    /**
     * The message depends on whether the network is available; loading is stopped and playback
     * halted before errorInvoke runs.
     */
    fun setLiveError() {
        val error = if (NetworkUtil.isNetworkAvailable()) {
            resources.getString(R.string.live_stream_error)
        } else {
            resources.getString(R.string.network_error)
        }
        stopLoading()
        aliPlayer.stop()
        errorInvoke(error)
    }

    /**
     * Each call sets config, registers listeners, shows loading with its timeout, then sets the
     * source and prepares; autoplay starts playback once prepared.
     */
    fun setDataSource(urlSource: UrlSource, liveSubject: LiveSubjectBean?) {
        this.liveSubject = liveSubject
        initPlayConfig()
        initListener()
        starLoading()
        aliPlayer.setDataSource(urlSource)
        aliPlayer.setAutoPlay(true)
        prepare()
        seiUtils.seiInfoInvoke = { seiInfoInvoke(it) }
    }

    fun start() {
        aliPlayer.start()
    }


    fun stop() {
        aliPlayer.stop()
    }

    fun prepare() {
        aliPlayer.prepare()
    }

    /**
     * The three surface callbacks tie the player output to the SurfaceView lifecycle, detaching it
     * when the surface is destroyed.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        aliPlayer.surfaceChanged()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        aliPlayer.setSurface(holder.surface)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        aliPlayer.setSurface(null)
    }

    /**
     * Uses the first lesson stage of type 100; without one lk runs directly. If the live second
     * has already reached its end time, enterHalfwayInvoke runs instead and lk does not, so the
     * ticking animator stays stopped.
     */
    private fun setDealEnterHalfway(lk: () -> Unit) {
        val half = mLivePartyBean?.periodStage?.filter { it.is_lesson == 1 }
            ?.find { it.type == 100 }
            ?: let {
                lk()
                return
            }
        val halfEndTime = half.end_time
        val currentTime = TimeUnit.MILLISECONDS.toSeconds(userLiveTime)
        Log.i(TAG, "直播总时长  $halfEndTime")
        if (currentTime >= halfEndTime) {
            Log.i(TAG, "进入时，直播已经结束  $halfEndTime")
            enterHalfwayInvoke()
        } else {
            lk()
        }
    }

    /**
     * Makes each entry end where the next one starts and the last end at liveDuration, or 0
     * without one; starts 0, 30 and 90 with duration 120 give ends 30, 90 and 120.
     */
    fun resetGifData() {
        mLivePartyBean?.infoDisplay?.let { infoDisplay ->
            for (i in infoDisplay.size - 1 downTo 1) {
                infoDisplay[i - 1].end_time = infoDisplay[i].start_time
            }
            infoDisplay.lastOrNull()?.end_time = mLivePartyBean?.liveSubject?.liveDuration ?: 0L
        }
    }

    /**
     * Same chaining as resetGifData for the playlist, with the duration converted to Int for the
     * last entry.
     */
    fun resetMusicData() {
        mLivePartyBean?.playList?.let { playList ->
            for (i in playList.size - 1 downTo 1) {
                playList[i - 1].end_time = playList[i].start_time
            }
            playList.lastOrNull()?.end_time = (mLivePartyBean?.liveSubject?.liveDuration ?: 0L).toInt()
        }
    }

    // 去掉已经过去的区间数据
    fun resetRangeData(time: Long) {
        // Ranges are dropped only when they end before time, so at time 50 a range 10..40 is
        // removed while 40..60 stays; info entries are dropped when they start before time.
        mLivePartyBean?.periodCadence?.removeAll(
            (mLivePartyBean?.periodCadence?.filter { it.end_time < time } ?: arrayListOf()).toSet()
        )
        mLivePartyBean?.periodResistance?.removeAll(
            (mLivePartyBean?.periodResistance?.filter { it.end_time < time } ?: arrayListOf()).toSet()
        )
        mLivePartyBean?.playList?.removeAll(
            (mLivePartyBean?.playList?.filter { (it.end_time ?: 0) < time } ?: arrayListOf()).toSet()
        )
        mLivePartyBean?.infoDisplay?.removeAll(
            (mLivePartyBean?.infoDisplay?.filter { it.start_time < time } ?: arrayListOf()).toSet()
        )
    }

    /**
     * Detaches every listener before releasing the player, then cancels the timeout and the
     * ticking animator; the lazy player is not recreated afterwards.
     */
    open fun release() {
        with(aliPlayer) {
            setOnErrorListener(null)
            setOnPreparedListener(null)
            setOnSeiDataListener(null)
            setOnRenderingStartListener(null)
            setOnLoadingStatusListener(null)
            setOnCompletionListener(null)
            release()
        }
        stopLoading()
        refreshAnim.cancel()
    }

    /**
     * Shows loading with a fresh timeout before reloading and preparing the same source.
     */
    fun reload() {
        starLoading()
        aliPlayer.reload()
        aliPlayer.prepare()
    }


    /**
     * Stops playback and shows the subject cover, with the class-over drawable used as placeholder
     * and on load failure.
     */
    private fun showFinish() {
        aliPlayer.stop()
        binding.ivCover.visibility = View.VISIBLE
        Glide.with(context)
            .load(liveSubject?.liveCover)
            .apply(
                RequestOptions()
                    .error(R.drawable.classes_over_icon)
                    .placeholder(R.drawable.classes_over_icon)
            )
            .into(
                binding.ivCover
            )
    }

    fun setMute(mute: Boolean) {
        aliPlayer.setMute(mute)
    }



    /**
     * Download bitrate is divided by 1000 and rounded, the audio and video bitrates by 1024; any
     * failure converting or casting an option is caught and its stack trace printed.
     */
    private fun printQosInfo() {
        try {
            val bandWidth = (aliPlayer.getOption(IPlayer.Option.DownloadBitrate)
                .toString().toFloat() / 1000).roundToInt()
            val bitRate = aliPlayer.getOption(IPlayer.Option.AudioBitrate) as Float
            val videoBitRate = aliPlayer.getOption(IPlayer.Option.VideoBitrate) as Float
            Log.e("yyyyyy",
                "当前下载速度  ${bandWidth}  音频码率  ${bitRate / 1024}  视频码率  ${videoBitRate / 1024}")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Reads and writes the player's volume directly, with no value kept in this view.
     */
    var volume
        get() = aliPlayer.volume
        set(value) {
            aliPlayer.volume = value
        }
}
