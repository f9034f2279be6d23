/*
 * Embeds an Aliyun video player in a FrameLayout that draws into the layout's SurfaceView, shows
 * loading, retry and error overlays, and plays a lesson script against playback time.
 * setDataSource picks a downloaded file or the remote URL and prepares the player. Player
 * callbacks then update the overlays and publish the position in seconds. The caller feeds seconds
 * through startCheckScript or getProgressData, which scan the cadence, resistance, music and gif
 * lists in data, remove each entry they match and fire the matching lambda on the UI thread.
 * Because those lists are consumed, resetGifData and resetMusicData should fill end times before
 * playback, startPlayProgram positions and prepares the player, and release ends its use.
 */
package com.cydefen.lib_mvvm.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cydefen.lib_mvvm.R
import com.cydefen.lib_mvvm.base.AppDataBase
import com.cydefen.lib_mvvm.bean.BikeCyclingItemData
import com.cydefen.lib_mvvm.bean.MusicItemData
import com.cydefen.lib_mvvm.bean.PartyBean
import com.cydefen.lib_mvvm.bean.PeriodIntervalData
import com.cydefen.lib_mvvm.bean.StandPosBean
import com.cydefen.lib_mvvm.bean.SubjectLessonInfo
import com.cydefen.lib_mvvm.databinding.ViewAliPlayBinding
import com.cydefen.lib_mvvm.utils.NetworkSpeedUtils
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The view itself receives the surface lifecycle and every player event it reacts to, so one
 * instance owns one player.
 */
class AliPlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), SurfaceHolder.Callback, IPlayer.OnInfoListener,
    IPlayer.OnErrorListener, IPlayer.OnStateChangedListener,
    IPlayer.OnPreparedListener, IPlayer.OnLoadingStatusListener, IPlayer.OnRenderingStartListener,
    IPlayer.OnSeekCompleteListener {

    /**
     * The player is created on first access, which happens in init, so it exists for the view's
     * whole life; the bandwidth set here is replaced by the 2000000 set later in init.
     */
    private val aliPlayer by lazy {
        AliPlayerFactory.createAliPlayer(context).apply {
            isLoop = false
            isAutoPlay = true
            config.apply {
                mEnableVideoTunnelRender = true
                // A 17000 ms network timeout with 3 retries; playback starts after 1500 ms are
                // buffered and buffers up to 50000 ms, with the local cache off.
                mNetworkTimeout = 17000
                mNetworkRetryCount = 3
                mStartBufferDuration = 1500
                mMaxBufferDuration = 50000
                mEnableLocalCache = false
            }
            scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
            setDefaultBandWidth(3_000_000)
        }
    }
    lateinit var binding: ViewAliPlayBinding
    /**
     * A value of 2 keeps errors from showing the error view and skips the cadence and resistance
     * checks.
     */
    var classPlayType = 0

    init {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_ali_play, this, true)
        // The view registers the surface callback only after inflation, because the SurfaceView
        // comes from the binding.
        binding.videoSurface.holder.addCallback(this)
        aliPlayer.setOnInfoListener(this)
        aliPlayer.setOnErrorListener(this)
        aliPlayer.setOnStateChangedListener(this)
        aliPlayer.setOnPreparedListener(this)
        aliPlayer.setOnLoadingStatusListener(this)
        aliPlayer.setOnRenderingStartListener(this)
        aliPlayer.setOnSeekCompleteListener(this)
        aliPlayer.setDefaultBandWidth(2000000)
        // Retry shows the speed overlay, reloads and prepares again, and hides the retry controls
        // until a new error shows them.
        binding.retryButton.setOnClickListener {
            showNetSpeedLoading()
            aliPlayer.reload()
            aliPlayer.prepare()
            setRetryVisible(View.INVISIBLE)
        }
    }

    /**
     * Speed monitoring starts on first access to this property; its text reaches the screen only
     * through setNetSpeedText, which ignores updates while the loading layout is hidden.
     */
    private val mNetworkSpeedUtils by lazy {
        NetworkSpeedUtils().apply {
            networkSpeedListener = {
                setNetSpeedText(it)
            }
            startShowNetSpeed()
        }
    }


    var data: PartyBean? = null
    var current = 0//当前位置
    /**
     * Holds whole seconds taken from the player's CurrentPosition info.
     */
    var currentPosition = 0L
    var isCadenceRange = false
    var isResistanceRange = false
    private var currentMusic: MusicItemData? = null

    var positionListener: (Long) -> Unit = {}
    var cadenceIntervalData: (Boolean, PeriodIntervalData) -> Unit = { isCadence, data -> }
    var inVisibleCadenceInterval: (Boolean) -> Unit = {}
    /**
     * Receives true, the matched interval, its start and end seconds and currentPosition.
     */
    var resistanceRange: (Boolean, PeriodIntervalData, Int, Int, Long) -> Unit = { a, b, c, d, e -> }
    var inVisibleResistanceRange: (Boolean) -> Unit = {}
    var setMusicAnimal: (MusicItemData) -> Unit = {}
    /**
     * onLoadingEnd calls this with 4000.
     */
    var reloadListener: (Long) -> Unit = {}

    /**
     * Holds the callback most recently given to seekToSkipPrepare; every later seek completion
     * calls it again until a new one replaces it.
     */
    private var mOnSeekComplete: () -> Unit = {}
    var setGifAnimView: (StandPosBean, Long) -> Unit = { b, l -> }

    //显示结课view
    var showPartyFinishView = false
    /**
     * Lets renderStart fire only on the first rendered frame; nothing shown here resets it.
     */
    var firstRender = AtomicBoolean()
    var renderStart: (PartyBean?, Long) -> Unit = { a, b -> }
    /**
     * These hold the ranges matched last, so a range scan is skipped while the second stays inside
     * them.
     */
    var currentCadence: PeriodIntervalData? = null
    var currentResistance: PeriodIntervalData? = null

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        aliPlayer.surfaceChanged()
    }

    /**
     * The player is bound to the surface only while the surface exists, and it is detached when
     * the surface is destroyed.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        aliPlayer.setSurface(holder.surface)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        aliPlayer.setSurface(null)
    }

    override fun onStateChanged(state: Int) {
        LogUtils.i("AliPlayView onStateChanged state:$state")
        // isPlaying reads this stored state.
        mPlayState = state
        // 7: player error state
        if (state == 7 && classPlayType != 2) {
            showErrorView()
        } else {
            binding.errorView?.visibility = View.GONE
        }
    }

    override fun onInfo(bean: InfoBean?) {
        when (bean?.code) {
            InfoCode.CurrentPosition -> {
                // The player reports milliseconds and the value is truncated to seconds, so 65432
                // ms becomes 65.
                currentPosition = TimeUnit.MILLISECONDS.toSeconds(bean.extraValue)
                positionListener(currentPosition)
            }
            else -> {}
        }
    }

    override fun onError(info: ErrorInfo?) {
        LogUtils.i("AliPlayView error code:${info?.code} ,msg:${info?.msg}")
        hideNetSpeedLoading()
        // For type 2 an error only hides the loading overlay.
        if (classPlayType != 2) {
            showErrorView()
        }
    }

    override fun onPrepared() {
        hideNetSpeedLoading()
    }

    override fun onRenderingStart() {
        if (!firstRender.get()) {
            firstRender.set(true)
            // The data and position are passed as they stand when the first frame renders.
            renderStart(data, currentPosition)
        }
    }

    fun showVideoOver() {
        binding.coverView.visibility = View.VISIBLE
        // The class-over drawable stands in while the cover loads and when it fails to load or is
        // null.
        Glide.with(context)
            .load(data?.cover)
            .apply(RequestOptions().error(R.drawable.classes_over_icon).placeholder(R.drawable.classes_over_icon))
            .into(binding.coverView)
    }

    private fun showErrorView() {
        // When the finish view is wanted, an error is treated as the end of the class: the player
        // stops and the cover replaces the video.
        if (showPartyFinishView) {
            showVideoOver()
            aliPlayer.stop()
            binding.videoSurface.visibility = View.INVISIBLE
        } else {
            binding.errorView?.visibility = View.VISIBLE
            setRetryVisible(View.VISIBLE)
        }
    }

    override fun onLoadingBegin() {
        // An error that is already on screen keeps the loading overlay from covering it.
        if (binding.errorView?.visibility != View.VISIBLE) {
            showNetSpeedLoading()
        }
    }

    override fun onLoadingProgress(percent: Int, speed: Float) {
    }

    /**
     * Ending a load clears any error and hands 4000 to the reload callback through reloadVideo.
     */
    override fun onLoadingEnd() {
        mNetworkSpeedUtils.isShowGetListener = false
        binding.errorView?.visibility = View.GONE
        reloadVideo(4000)
    }

    fun pause() {
        aliPlayer.pause()
    }

    fun play() {
        aliPlayer.start()
    }

    fun prepare() {
        aliPlayer.prepare()
    }

    /**
     * Listeners are cleared before stop and release so that no callback reaches this view
     * afterwards; the lazy player is not created again, so later calls reach the released
     * instance.
     */
    fun release() {
        aliPlayer.setOnInfoListener(null)
        aliPlayer.setOnErrorListener(null)
        aliPlayer.setOnStateChangedListener(null)
        aliPlayer.setOnPreparedListener(null)
        aliPlayer.setOnLoadingStatusListener(null)
        aliPlayer.setOnRenderingStartListener(null)
        aliPlayer.setOnSeekCompleteListener(null)
        aliPlayer.setSurface(null)
        aliPlayer.stop()
        aliPlayer.release()
        mNetworkSpeedUtils.endShowNetSpeed()
    }

    fun reloadVideo(interval: Long) {
        hideNetSpeedLoading()
        reloadListener(interval)
    }

    /**
     * Positions are in milliseconds; this explicit one-argument overload is the one chosen over
     * the default argument below.
     */
    fun seekTo(positionTime: Long) {
        seekTo(positionTime, IPlayer.SeekMode.Accurate)
    }

    fun seekTo(
        positionTime: Long, seekMode: IPlayer.SeekMode = IPlayer.SeekMode.Accurate
    ) {
        aliPlayer.seekTo(positionTime, seekMode)
    }

    /**
     * The script lists are pruned to the target second so that entries already passed are not
     * fired, for example 90500 ms prunes to second 90.
     */
    fun seekToSkipPrepare(positionTime: Long, onSeekComplete: () -> Unit) {
        seekTo(positionTime)
        resetRangeData(TimeUnit.MILLISECONDS.toSeconds(positionTime))
        mOnSeekComplete = onSeekComplete
    }

    override fun onSeekComplete() {
        mOnSeekComplete()
    }

    fun setDataSource(data: PartyBean) {
        val videoUrl = getVideoUrl(
            subjectId = data.subject_id.toString(),
            fileId = data.file_id,
            data.video_url
        )
        Log.i("yyyyyy", "videoUrl $videoUrl")
        // With autoplay on, playback starts once preparation finishes.
        aliPlayer.setDataSource(UrlSource().apply { uri = videoUrl })
        aliPlayer.prepare()
    }

    //判断下载视频类型
    private fun getVideoUrl(subjectId: String, fileId: String?, url: String?): String? {
        // The cache lookup is keyed by subject id; with no record the remote URL is used
        // unchanged.
        val info = AppDataBase.getInstance().videoCacheDao.find("subjectId", subjectId)
        val downloadedFilePath = info?.downloadedFilePath
        return if (info == null) {
            url
        } else {
            val isFileExists = downloadedFilePath?.let { File(it).exists() } ?: false
            // 4: download completed
            if (info.subjectId == subjectId && info.downloadStatus == 4 && info.videoId == fileId && isFileExists) {
                downloadedFilePath ?: url
            } else {
                url
            }
        }
    }

    //更新数据
    private fun resetRangeData(currentSecond: Long) {
        // Entries that ended before the second are removed, and one that ends exactly at it stays.
        // A music entry with no end time counts as 0, so any positive second removes it.
        data?.period_cadence?.removeAll(data?.period_cadence?.filter {
            it.end_time < currentSecond
        } ?: emptyList())

        data?.period_resistance?.removeAll(data?.period_resistance?.filter {
            it.end_time < currentSecond
        } ?: emptyList())

        data?.play_list?.removeAll(data?.play_list?.filter {
            (it.end_time ?: 0) < currentSecond
        } ?: emptyList())

    }

    /**
     * The range is half-open: for 10..20, second 10 is in and second 20 is out; a null item gives
     * -1..-1 and never matches.
     */
    private fun isInRange(second: Long, starTime: Int, endTime: Int) =
        starTime <= second && second < endTime

    fun getProgressData(nextSecond: Long) {
        // Only a strictly larger second is processed, so repeated ticks and earlier seconds after
        // a backward seek do nothing until the previous maximum is passed.
        if (mCurrentSecond < nextSecond) {
            mCurrentSecond = nextSecond
            checkCadenceRange(nextSecond)
            checkResistanceRange(nextSecond)
            checkMusicRange(nextSecond)
            checkGifRange(nextSecond)
        }
    }

    var mCurrentSecond = 0L

    private var mPlayState = 0

    // 3: player started state
    val isPlaying: Boolean
        get() = mPlayState == 3

    fun showNetSpeedLoading() {
        mNetworkSpeedUtils.isShowGetListener = true
        // loadingNetSpeedLayout and the other binding views are read with ?. throughout this view.
        binding.loadingNetSpeedLayout?.visibility = View.VISIBLE
    }

    fun hideNetSpeedLoading() {
        if (binding.loadingNetSpeedLayout?.visibility == View.VISIBLE) {
            mNetworkSpeedUtils.isShowGetListener = false
            binding.loadingNetSpeedLayout?.visibility = View.GONE
        }
    }

    fun setNetSpeedText(text: String) {
        if (binding.loadingNetSpeedLayout?.visibility == View.VISIBLE) {
            binding.currentNetSpeedText?.text =
                if (NetworkUtils.isConnected()) context.getString(R.string.internet_speed) + text else context.getString(
                    R.string.internet_speed
                ) + "0.0 KB/s"
        }
    }

    fun setRetryVisible(visible: Int) {
        binding.retryButton?.visibility = visible
        binding.errorTitleText?.visibility = visible
    }

    /**
     * A team class started together jumps to subject_start seconds, for example 120 becomes 120000
     * ms, after pruning the script to that second.
     */
    private fun checkIsTeam(isTeam: Boolean, atTheSameTimeStart: Boolean): Boolean {
        val isOneTeam: Boolean = isTeam && atTheSameTimeStart
        if (isOneTeam) {
            val progress = data?.subject_start ?: 0
            resetRangeData(progress.toLong())
            seekTo(progress * 1000L)
        }
        return isOneTeam
    }

    private fun checkGifRange(currentSecond: Long) {

        // At most one gif fires per call: the first entry whose start has passed. The early return
        // after the removal also keeps the loop from indexing past the shortened list.
        data?.information_display?.let { list ->
            list.size.let { size ->
                for (i in 0 until size) {
                    list[i].let {
                        if (currentSecond >= it.start_time) {
                            // The duration is in the script's time units, for example start 30 and
                            // end 45 give 15.
                            val playGifTime = it.end_time - it.start_time
                            post {
                                setGifAnimView(it, playGifTime)
                            }
                            list.remove(it)
                            return
                        }
                    }
                }
            }
        }
    }

    private fun checkMusicRange(currentSecond: Long) {
        // With no current music both bounds are -1, so the list is scanned.
        val musicStartTime = currentMusic?.start_time ?: -1
        val musicEndTime = currentMusic?.end_time ?: -1
        if (!(musicStartTime <= currentSecond && currentSecond < musicEndTime)) {//若当前区间不合法就重新找
            data?.play_list?.size?.let { size ->
                for (i in 0 until size) {
                    data?.play_list?.get(i).let {
                        val musicStartTime = it?.start_time ?: -1
                        val musicEndTime = it?.end_time ?: -1
                        if (currentSecond in musicStartTime until musicEndTime) {
                            post {
                                // The item is captured for the posted block, so its later removal
                                // from the list does not affect the callback.
                                setMusicAnimal(it ?: return@post)
                            }
                            currentMusic = it
                            data?.play_list?.remove(it)
                            return
                        }
                    }
                }
            }
        }

    }

    private fun getStarTime(item: PeriodIntervalData?) = item?.start_time ?: -1
    private fun getEndTime(item: PeriodIntervalData?) = item?.end_time ?: -1

    private fun checkCadenceRange(currentSecond: Long) {
        // Type 2 never shows cadence ranges.
        if (classPlayType == 2) {
            return
        }
        if (!isInRange(
                currentSecond, getStarTime(currentCadence),
                getEndTime(currentCadence)
            )
        ) {
            data?.period_cadence?.let { list ->
                isCadenceRange = false
                list.size.let { size ->
                    for (i in 0 until size) {
                        val item = list[i]
                        val startTime = getStarTime(item)
                        val endTime = getEndTime(item)
                        if (isInRange(currentSecond, startTime, endTime)) {
                            isCadenceRange = item.min <= item.max
                            if (isCadenceRange)
                                cadenceIntervalData(isCadenceRange, item)
                            // The interval is kept as current even when its min exceeds its max,
                            // so scans pause until the second leaves it.
                            currentCadence = item
                            list.remove(item)
                            break
                        }
                    }
                }
                // The hide callback runs when nothing matched or the match was invalid;
                // currentCadence is left as it was, so the next tick scans again.
                if (!isCadenceRange) {
                    inVisibleCadenceInterval(isCadenceRange)
                }
            }
        }
    }

    /**
     * This method works like the cadence check, with currentPosition also passed to the callback.
     */
    private fun checkResistanceRange(currentSecond: Long) {

        if (classPlayType == 2) {
            return
        }

        if (!isInRange(
                currentSecond,
                getStarTime(currentResistance),
                getEndTime(currentResistance)
            )
        ) {
            data?.period_resistance?.let { list ->
                isResistanceRange = false
                list.size.let { size ->
                    for (i in 0 until size) {
                        val item = list[i]
                        val startTime = getStarTime(item)
                        val endTime = getEndTime(item)
                        if (isInRange(currentSecond, startTime, endTime)) {
                            isResistanceRange = item.min <= item.max
                            if (isResistanceRange)
                                resistanceRange(
                                    isResistanceRange,
                                    item,
                                    startTime,
                                    endTime,
                                    currentPosition
                                )
                            currentResistance = item
                            list.remove(item)
                            break
                        }
                    }
                }
                if (!isResistanceRange) inVisibleResistanceRange(isResistanceRange)
            }
        }
    }

    /**
     * The player is positioned by a team jump or by the last saved record, and prepare follows so
     * that playback starts at that point.
     */
    fun startPlayProgram(
        isTeam: Boolean,
        atTheSameTimeStart: Boolean,
        subjectData: SubjectLessonInfo? = null,
        method: (BikeCyclingItemData?) -> Unit
    ) {
        if (checkIsTeam(isTeam, atTheSameTimeStart)) {
            method(null)
        } else {
            checkSeekTo(subjectData, method)
        }
        prepare()
    }

    /**
     * This resumes from the last record: ts 300 with subject_start 60 seeks to 360 s (360000 ms).
     * With no records the callback gets null and no seek happens.
     */
    private fun checkSeekTo(listData: SubjectLessonInfo? = null, callback: (BikeCyclingItemData?) -> Unit): Boolean {
        if (listData?.data.isNullOrEmpty()) {
            callback(null)
            return false
        }
        val progress = data?.subject_start ?: 0
        val lastItem = listData?.data?.last()
        val lastTime = lastItem?.ts?.plus(progress)
        resetRangeData(lastTime ?: 0L)
        seekTo(lastTime?.times(1000) ?: 0L)
        callback(lastItem)
        return true
    }

    //更新数据
    fun resetGifData() {
        // Walking backward, each gif ends where the next one starts: starts 10, 40, 70 give ends
        // 40, 70 and the duration.
        data?.information_display?.let {
            var index = it.size - 1
            while (index > 0) {
                val temp = it[index]
                //将下一个gif数据的开始时间赋值给前一个gif的结束时间
                it[index - 1].end_time = temp.start_time
                index--
            }
            //重新设置最后一个gif的播放结束时间
            it.lastOrNull()?.end_time = data?.duration ?: System.currentTimeMillis()
        }
    }

    //更新数据
    fun resetMusicData() {

        // Music end times are chained the same way as the gif list, and the last one ends at the
        // duration or null.
        data?.play_list?.let {
            var index = it.size - 1
            while (index > 0) {
                val temp = it[index]
                //将下一首音乐的开始时间赋值给前一首音乐的结束时间
                it[index - 1].end_time = temp.start_time
                index--
            }
            //重新设置最后一首音乐的播放结束时间
            it.lastOrNull()?.end_time = data?.duration?.toInt()
        }
    }

    fun startCheckScript(partyTime: Long) {
        // Class time is offset by subject_start, so 30 plus a start of 60 checks second 90.
        val progress = partyTime + (data?.subject_start ?: 0)
        getProgressData(progress)

        Log.e("ClassPlayerView", "progress $progress  partyTime $partyTime")
    }

}
