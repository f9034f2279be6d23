/*
 * Shows a party session's timeline. Before the start it runs a countdown, and after that it shows
 * elapsed progress over a stage bar, with a skip button that swaps places with a heart-rate view.
 * setProgressData compares the current time with the bean's subject_start and duration, then
 * starts the countdown, resumes progress or finishes. When the countdown completes it calls
 * starProgress, and when progress completes it calls setPartyFinish, so the two Rx timers run one
 * after the other and release must dispose both. AtomicBoolean flags make the skip, ready and
 * start actions fire only once.
 */
package com.cydefen.lib_mvvm.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cydefen.lib_mvvm.R
import com.cydefen.lib_mvvm.bean.LiveInfoBean
import com.cydefen.lib_mvvm.bean.PartyBean
import com.cydefen.lib_mvvm.bean.PeriodStageData
import com.cydefen.lib_mvvm.bean.ProgressStageData
import com.cydefen.lib_mvvm.widget.customtextview.RobotoRegularTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import unnamed.LiveEventBusHelper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class PartyProgressBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val TAG = "PartyProgressBarView"

    var onPartyStart: (() -> Unit) = {}
    var onNext: ((time: Long) -> Unit) = {}
    var onComplete: ((time: Long) -> Unit) = {}
    var readyInvoke: (() -> Unit) = {}
    var skipInvoke: ((startTime: Long) -> Unit) = {}

    /**
     * Every assignment also goes to the stage view through setPrepare. The value 0 means the
     * session has not started yet.
     */
    var classPlayType = 0//课程类型 1 播放中 2 课程结束 其他 准备开始
        set(value) {
            field = value
            setPrepare(field)
        }

    var data: PartyBean? = null

    /**
     * Set when readyInvoke fires during the countdown. Nothing here clears it, so readyInvoke
     * fires at most once per view.
     */
    var isReadyGo = AtomicBoolean()

    private fun initText() {
        val mStagePrgView = findViewById<StageProgressView>(R.id.mStagePrgView)
        // Null stages are dropped. Each non-null stage is posted with its index on the
        // "PLAY_STAGE_NOTIFY" bus key.
        mStagePrgView.setCurrentStageListener { data, idx ->
            if (data != null) {
                LiveEventBusHelper.get("PLAY_STAGE_NOTIFY")
                    .post(Pair(data, idx))
            }
        }
    }

    var downTimeSub: Disposable? = null
    var timeSubscribe: Disposable? = null


    var refreshRankInvoke: (() -> Unit) = {}
    var clickHeartTvInvoke: (() -> Unit) = {}


    /**
     * isSkip blocks setPrepareTimeZero once the intro is skippable or skipping is not offered.
     * isClickSkip lets only the first accepted skip click through.
     */
    var isSkip = AtomicBoolean()
    var isClickSkip = AtomicBoolean()

    init {
        LayoutInflater.from(context).inflate(R.layout.party_play_progress_bar_layout, this, true)
        initText()
        val mConLaySkip = findViewById<TextView>(R.id.mConLaySkip)
        mConLaySkip.increaseTouchRange(20)
        mConLaySkip.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // A negative difference is accepted too, so a clock that moves backwards cannot lock
            // the button.
            if (currentTime - mConLaySkip.lastClickTime > 500 || currentTime - mConLaySkip.lastClickTime < 0
            ) {//500ms内的重复点击无效,并更新最后一次点击时间
                mConLaySkip.lastClickTime = currentTime
                if (!isClickSkip.get()) {
                    isClickSkip.set(true)

                    val subject_start = data?.subject_start ?: 3
                    // The skip target is clamped to at least 0 and given in milliseconds. For
                    // example, subject_start 10 gives (10 - 3) * 1000 = 7000; a missing bean or
                    // subject_start 2 gives 0.
                    val skipTime = ((if (subject_start < 3) 3 else subject_start) - 3).toLong() * 1000
                    skipInvoke.invoke(skipTime)


                }
            }
        }
        val mRlCurrentHeartRateView =
            findViewById<HeartView>(R.id.mRlCurrentHeartRateView)
        mRlCurrentHeartRateView.setOnClickListener {
            clickHeartTvInvoke.invoke()
        }
    }

    private fun introduceTick(time: Long) {
        // Fewer than 8 seconds left: the skip button is hidden and clicks are disabled for good.
        if (time < 8) {
            isClickSkip.set(true)
            showSkip(false)
        } else {
            showSkip(true)
        }

        setDownTime(time)
        if (time <= 3) {//导入跳过
            isSkip.set(true)
        }
        // Fires readyInvoke once, at the first tick of 2 seconds or less.
        if (!isReadyGo.get()) {
            if (time <= 2) {
                isReadyGo.set(true)
                readyInvoke.invoke()
            }
        }

        // The rank refreshes on even seconds only, so every other tick.
        if (time % 2 == 0L) {
            refreshRankInvoke()
        }
    }

    var duration = 0L

    private fun setProgressStage(items: ArrayList<PeriodStageData>?, subject_start: Int) {

        val progressBeanS = ArrayList<ProgressStageData>()
        items?.let {
            // Only entries with is_lesson == 1 are kept. Their times are shifted to be relative to
            // subject_start: start_time 15 with subject_start 10 becomes 5.
            it.filter {
                it.is_lesson == 1
            }.forEach {
                val data = ProgressStageData().apply {
                    stage = it.stage
                    type = it.type
                    start_time = it.start_time - subject_start
                    end_time = it.end_time - subject_start
                }
                progressBeanS.add(data)
            }
        }


        val mStagePrgView = findViewById<StageProgressView>(R.id.mStagePrgView)
        mStagePrgView.setData(progressBeanS, duration)
    }

    private fun setSkipView(subject_start: Int, classPlayType: Int) {
        if (classPlayType == 0) {
            // Skip is offered only before the start and only when subject_start is more than 7.
            // This matches introduceTick hiding it below 8.
            if (subject_start - 7 > 0) {
                showSkip(true)
            } else {
                isSkip.set(true)
                showSkip(false)
            }
        } else {
            isClickSkip.set(true)
            isSkip.set(true)
            showSkip(false)
        }
    }

    private fun setStartDownTime(startTime: Long, endTime: Long) {

        if (downTimeSub != null && !downTimeSub!!.isDisposed) {
            downTimeSub?.dispose()
        }
        showStartView()
        // intervalRange emits 1 through startTime after an initial delay of endTime seconds, and
        // time = startTime - it. With startTime 11 the countdown shows 10, 9, … 0.
        downTimeSub =
            Observable.intervalRange(1, startTime, endTime, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    val time = (startTime) - it
                    Log.i(TAG, "9527 重置计时器 ${time}")
                    introduceTick(time)
                }
                .doOnComplete {
                    Log.i(TAG, "9527 doOnComplete")
                    // setDownTime is posted because doOnComplete may not run on the main thread.
                    // starProgress then begins elapsed time at 0 after a 1 s delay.
                    this.post {
                        setDownTime(0)
                    }
                    starProgress(0, 1)
                }
                .subscribe()
    }

    //是否显示跳过按钮
    private fun showSkip(boolean: Boolean) {
        if (boolean) {
            setSkipVisibiable(View.VISIBLE)
        } else {
            setSkipVisibiable(View.GONE)
        }
    }

    private fun showStartView(isStart: Boolean = false) {
        if (isStart) {
            findViewById<RobotoRegularTextView>(R.id.mTvDownProgress).visibility =
                View.INVISIBLE
            findViewById<RobotoRegularTextView>(R.id.mTvProgress).visibility =
                View.VISIBLE
        } else {
            findViewById<RobotoRegularTextView>(R.id.mTvDownProgress).visibility =
                View.VISIBLE
            findViewById<RobotoRegularTextView>(R.id.mTvProgress).visibility =
                View.INVISIBLE
        }
    }

    private fun starPlayParty(startTime: Long = 1) {
        showSkip(false)//剧情播放中跳过按钮不需要显示
        // Resuming mid-session (startTime other than 1) starts ticking with no delay. The default
        // 1 waits one second.
        starProgress(startTime, if (startTime != 1L) 0 else 1)
    }

    private fun startParty() {
        // Runs once, on the first progress tick. It marks the session as playing and swaps the
        // countdown text for the progress text.
        if (!showStartTime) {
            classPlayType = 1
            showStartTime = true
            showStartView(true)
            onPartyStart.invoke()
        }
    }

    var showStartTime = false

    fun closeDrawer() {
        visibility = View.INVISIBLE
    }

    fun openDrawer() {
        visibility = View.VISIBLE
    }

    fun isOpen(): Boolean {
        return visibility == View.VISIBLE
    }

    fun release() {
        if (downTimeSub != null && !downTimeSub!!.isDisposed) {
            downTimeSub?.dispose()
        }
        if (timeSubscribe != null && !timeSubscribe!!.isDisposed) {
            timeSubscribe?.dispose()
        }
    }

    fun setCurrentHeartNum(num: Int) {
        val mRlCurrentHeartRateView =
            findViewById<HeartView>(R.id.mRlCurrentHeartRateView)
        mRlCurrentHeartRateView.setCurrentHeartNum(num)
    }

    fun setDownTime(time: Long) {
        val text = time.minTimes()
        findViewById<RobotoRegularTextView>(R.id.mTvDownProgress).text = text
    }

    fun setPartyFinish(time: Long) {
        classPlayType = 2
        // Posted so that the text, the stage position and onComplete run on the UI thread after
        // the classPlayType change.
        post {
            setProgressTime(0)
            setProgress(time)
            onComplete.invoke(time)
        }
    }

    fun setPrepare(classPlayType: Int) {
        val mStagePrgView = findViewById<StageProgressView>(R.id.mStagePrgView)
        mStagePrgView.setCyclingStatus(classPlayType)
    }

    fun setPrepareTimeZero() {
        // Restarts the countdown as 3, 2, 1, 0, but only if the intro has not already been skipped
        // or passed.
        if (!isSkip.get()) {
            isSkip.set(true)
            Log.i(TAG, "9527 重置计时器")
            setStartDownTime(4, 0)
        }
    }

    fun setProgress(time: Long) {
        val mStagePrgView = findViewById<StageProgressView>(R.id.mStagePrgView)
        mStagePrgView.setCurrentPosition(time)
    }

    fun setProgressData(
        data: PartyBean?,
        time: Long,
        classInvoke: ((classPlayType: Int) -> Unit) = {}
    ) {
        this.data = data
        val subject_start = data?.subject_start ?: 0
        duration = data?.duration ?: 0
        // With subject_start 10 and duration 60, time 30 means playing (resume at 20) and time 70
        // means ended. If time is earlier than subject_start, classPlayType keeps its current
        // value and classInvoke is not called.
        if (time >= subject_start) {//补时
            classPlayType = if (time < subject_start + duration) {//播放中
                1
            } else {//课程结束
                2
            }
            classInvoke(classPlayType)
        }

        setProgressStage(data?.period_stage, subject_start)
        setSkipView(subject_start, classPlayType)
        when (classPlayType) {
            1 -> {
                starPlayParty(time - subject_start)
            }
            2 -> {//已结束
                setPartyFinish(duration)
            }
            else -> {
                // The +1 makes the countdown display subject_start down to 0.
                setStartDownTime(subject_start + 1L, 0)
            }
        }
    }

    fun setProgressTime(time: Long) {
        val text = time.minTimes()
        findViewById<RobotoRegularTextView>(R.id.mTvProgress).text = text
    }

    fun setProgressData(data: PartyBean?, time: Long) {
        this.data = data
        duration = data?.duration ?: 0
        val subject_start = data?.subject_start ?: 0
        setProgressStage(data?.period_stage, subject_start)
        showStartView(true)
        setProgress(time)
        // This overload only draws a static position. The remaining-time text shows the full
        // duration and no timer is started.
        setProgressTime(duration)
    }

    fun setProgressData(bean: LiveInfoBean?) {
        duration = bean?.liveSubject?.liveDuration ?: 0
        // Live data has no subject offset, so stage times are used as given and progress starts at
        // zero.
        setProgressStage(bean?.periodStage, 0)
        showStartView(true)
        setProgress(0)
        setProgressTime(0)
    }

    fun setSkipVisibiable(visibility: Int) {
        findViewById<TextView>(R.id.mConLaySkip).visibility =
            visibility
        // The skip button and the heart view are shown alternately, never together.
        if (visibility == View.VISIBLE) {
            findViewById<HeartView>(R.id.mRlCurrentHeartRateView).visibility = View.GONE
        } else {
            findViewById<HeartView>(R.id.mRlCurrentHeartRateView).visibility =
                View.VISIBLE
        }
    }

    var isStartTime = AtomicBoolean()
    fun showHeartConnectView(connect: Boolean) {
        findViewById<HeartView>(R.id.mRlCurrentHeartRateView).setHeartConnectStatus(connect)
    }

    fun starProgress(currentTime: Long = 0, startTime: Long) {
        Log.i(
            "LiveControlView",
            "派对播放进行计时  开始时间 $currentTime 时长 ${(duration) - (currentTime)}"
        )
        // Only the first call starts the timer. Later calls, for example a countdown that
        // completes after resuming, are ignored.
        if (isStartTime.get()) {
            return
        }
        isStartTime.set(true)

        // The timer emits currentTime through duration inclusive. Starting at 20 with duration 60
        // gives 41 values, beginning after startTime seconds.
        timeSubscribe = Observable.intervalRange(
            currentTime,
            (duration) - (currentTime) + 1,
            startTime,
            1,
            TimeUnit.SECONDS,
            Schedulers.io()
        )
            .observeOn(Schedulers.io())
            .doOnError { err ->

            }
            .doOnNext { time ->
                if (time != duration) {
                    this.post {
                        setProgressTime(duration - time)
                        setProgress(time)
                        startParty()
                    }
                    // Unlike the posted UI updates, onNext is called on the io scheduler thread.
                    onNext.invoke(time)
                    Log.e(TAG, "doOnNext  $time")
                }
            }
            .doOnComplete {
                this.post {
                    setPartyFinish(duration)
                }
                Log.e(TAG, "doOnComplete  ${duration}")
            }
            .subscribe()
    }
}
