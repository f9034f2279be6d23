/*
 * A FrameLayout panel that shows live cycling metrics (cadence, resistance, posture, calories,
 * distance, power) and the resistance auto-follow controls. The metric setters can be called from
 * any thread: each packs its value into a Message for a main-looper Handler, whose handleMessage
 * writes it into the inflated layout in the order the messages arrive. Resistance ranges drive
 * setRangeData, which derives a target resistance from the previous range and the current value
 * and reports it through the callback given to setValueChangeListener. A progress ring animates
 * through the current range's time window via setAutoProgress and is hidden and reset to 0
 * whenever auto-follow turns off.
 */
package com.caldavan.tango.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.caldavan.tango.R
import com.caldavan.tango.entity.ComboInfo
import com.caldavan.tango.ui.bluetooth.FTMPManager
import com.caldavan.tango.util.SocketConfig
import com.caldavan.tango.widget.taiview.TaiLevelAnimView
import com.king.view.circleprogressview.CircleProgressView
import com.cydefen.lib_mvvm.utils.ToastManager
import com.cydefen.lib_mvvm.widget.CyclePanelItemView
import com.cydefen.lib_mvvm.widget.increaseTouchRange
import com.cydefen.lib_mvvm.widget.lastClickTime
import java.util.concurrent.Executor
import kotlin.math.roundToInt

class BleBottomDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {
    /**
     * Bound to the main looper, so every metric update below is applied on the UI thread even when
     * the setter runs on a worker thread.
     */
    private var mHandler = RefreshHandler()

    /**
     * Message "what" codes shared by the setters and RefreshHandler; each setter and its handler
     * branch must use the same code.
     */
    private val MSG_CADENCE_NUM = 1
    private val MSG_CADENCE_RANGE = 2
    private val MSG_RESISTANCE_NUM = 3
    private val MSG_RESISTANCE_RANGE = 4
    private val MSG_POSTURE_SHOW_HIDE_INT = 5
    private val MSG_POSTURE_STATUS = 6
    private val MSG_CALORIE_NUM = 7
    private val MSG_DISTANCE_NUM = 8
    private val MSG_TOTAL_OUTPUT_NUM = 9
    private val MSG_CADENCE_MATCH = 10
    private val MSG_RESISTANCE_MATCH = 11

    /**
     * Last resistance passed to setCurrentResistance, or the midpoint chosen by openAutoFollow;
     * setRangeData uses it to place the new target inside the new range.
     */
    var mCurrentResistance: Int = 0
    /**
     * Current range bounds; both start at 0, which setRangeData treats as "no range seen yet"
     * because their difference is 0.
     */
    var mMinResistance = 0
    var mMaxResistance = 0

    /**
     * Starts on, matching the switch icon that init marks as selected.
     */
    var mIsOpenAutoFollow = true

    /**
     * Called with the new state after each user toggle made through setAutoFollowStatue.
     */
    var autoFollowListener: ((Boolean) -> Unit)? = null

    /**
     * Receives each resistance target computed by setRangeData or openAutoFollow; stays null until
     * setValueChangeListener is called, and until then targets are dropped.
     */
    private var mOnSetValue: ((value: Int) -> Unit)? = null

    /**
     * Ring animator from the last setAutoProgress call; stopAutoTime cancels it before any new one
     * starts.
     */
    var autoProgressAnimator: ValueAnimator? = null

    /**
     * Range window in seconds and the last current time, kept so starAutoProgress can restart the
     * ring with only a new current time.
     */
    var starTime: Int = 0
    var endTime: Int = 0
    var currentTime: Long = 0

    /**
     * Receives the power item's height plus 4dp once it is known; the default does nothing.
     */
    var rankMarginBottomInvoke: (Int) -> Unit = {}

    init {
        inflate(context, R.layout.view_layout_bottom_ble, this)

        val autoFollowView = findViewById<FrameLayout>(R.id.mFMResistanceAuto)
        // Enlarges the hit area of the auto-follow button by 50 on each side.
        autoFollowView.increaseTouchRange(50)
        // 防抖：500ms 内的重复点击忽略
        autoFollowView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val interval = currentTimeMillis - autoFollowView.lastClickTime
            // A negative interval means the wall clock moved backwards; the click is accepted
            // instead of being blocked until the clock catches up.
            if (interval > 500L || interval < 0L) {
                autoFollowView.lastClickTime = currentTimeMillis
                // A GONE or INVISIBLE button does not toggle auto-follow.
                if (findViewById<FrameLayout>(R.id.mFMResistanceAuto).isVisible) {
                    setAutoFollowStatue()
                }
            }
        }

        val cyclingBtn: ImageView = findViewById(R.id.classes_show_cycling_btn)
        cyclingBtn.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val interval = currentTimeMillis - cyclingBtn.lastClickTime
            if (interval > 500L || interval < 0L) {
                cyclingBtn.lastClickTime = currentTimeMillis
                openDrawer()
            }
        }

        // Marks the switch as on to match mIsOpenAutoFollow's initial true.
        findViewById<ImageView>(R.id.livestream_resistance_auto_follow_sw).isSelected = true

        // Posted so the height is read later, once layout has run, instead of 0 during
        // construction; the lambda is read when the runnable runs, so one assigned right after
        // construction is still used.
        findViewById<CyclePanelItemView>(R.id.mPowerItemBle).post {
            rankMarginBottomInvoke(findViewById<CyclePanelItemView>(R.id.mPowerItemBle).height + SizeUtils.dp2px(4f))
        }
    }

    /**
     * Lookups start from rootView, the top of the attached hierarchy; if a view is not found, the
     * safe calls drop the update and nothing fails.
     */
    inner class RefreshHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_CADENCE_NUM) {
                val cadence = msg.obj as String
                rootView?.findViewById<CyclePanelItemView?>(R.id.mCadenceItemBle)
                    ?.setContentText(cadence)
            } else if (msg.what == MSG_CADENCE_RANGE) {
                val cadenceRange = msg.obj as String
                rootView?.findViewById<TextView?>(R.id.mTvCadenceRange)?.text = cadenceRange
            } else if (msg.what == MSG_RESISTANCE_NUM) {
                val resistance = msg.arg1
                rootView?.findViewById<CyclePanelItemView?>(R.id.mResistanceItemBle)
                    ?.setContentText(resistance.toString())
            } else if (msg.what == MSG_RESISTANCE_RANGE) {
                val minResistance = msg.arg1
                val maxResistance = msg.arg2
                setRangeData(minResistance, maxResistance)
            } else if (msg.what == MSG_POSTURE_SHOW_HIDE_INT) {
            } else if (msg.what == MSG_POSTURE_STATUS) {
                // 1 means standing; any other value, 0 included, shows sitting.
                val isStand = msg.arg1
                if (isStand == 1) {
                    rootView?.findViewById<CyclePanelItemView?>(R.id.mPostureItemBle)
                        ?.setContentText(resources.getString(R.string.standing_posture))
                } else {
                    rootView?.findViewById<CyclePanelItemView?>(R.id.mPostureItemBle)
                        ?.setContentText(resources.getString(R.string.sitting_posture))
                }
            } else if (msg.what == MSG_CALORIE_NUM) {
                val calorie = msg.obj as String
                rootView?.findViewById<CyclePanelItemView?>(R.id.mCalorieItemBle)
                    ?.setContentText(calorie)
            } else if (msg.what == MSG_DISTANCE_NUM) {
                val distance = msg.obj as String
                rootView?.findViewById<CyclePanelItemView?>(R.id.mDistanceItemBle)
                    ?.setContentText(distance)
            } else if (msg.what == MSG_TOTAL_OUTPUT_NUM) {
                val output = msg.obj as String
                rootView?.findViewById<CyclePanelItemView?>(R.id.mPowerItemBle)
                    ?.setContentText(output)
            } else if (msg.what == MSG_CADENCE_MATCH) {
                // Content turns green only when the value matches and the range label is visible,
                // so a match is not highlighted while no range is shown.
                val match = msg.obj as Boolean
                if (match && (rootView?.findViewById<TextView?>(R.id.mTvCadenceRange)
                        ?.isVisible == true)
                ) {
                    rootView?.findViewById<CyclePanelItemView?>(R.id.mCadenceItemBle)
                        ?.setContentColor(Color.parseColor("#FF7DFF00"))
                } else {
                    rootView?.findViewById<CyclePanelItemView?>(R.id.mCadenceItemBle)
                        ?.setContentColor(Color.WHITE)
                }
            } else if (msg.what == MSG_RESISTANCE_MATCH) {
                val match = msg.obj as Boolean
                if (match && (rootView?.findViewById<TextView?>(R.id.mTvResistanceRange)
                        ?.isVisible == true)
                ) {
                    rootView?.findViewById<CyclePanelItemView?>(R.id.mResistanceItemBle)
                        ?.setContentColor(Color.parseColor("#FF7DFF00"))
                } else {
                    rootView?.findViewById<CyclePanelItemView?>(R.id.mResistanceItemBle)
                        ?.setContentColor(Color.WHITE)
                }
            }
        }
    }

    /**
     * Each setter below only enqueues a message; the view changes when the main thread handles it,
     * so a read right after the call can still see the old text.
     */
    fun setCurrentCadence(cadence: String) {
        val msg = mHandler.obtainMessage()
        msg.what = MSG_CADENCE_NUM
        msg.obj = cadence
        mHandler.sendMessage(msg)
    }

    fun setCadenceRange(cadenceRange: String) {
        val msg = mHandler.obtainMessage()
        msg.what = MSG_CADENCE_RANGE
        msg.obj = cadenceRange
        mHandler.sendMessage(msg)
    }

    fun setResistanceRange(minResistance: Int, maxResistance: Int) {
        val msg = mHandler.obtainMessage()
        msg.what = MSG_RESISTANCE_RANGE
        msg.arg1 = minResistance
        msg.arg2 = maxResistance
        mHandler.sendMessage(msg)
    }

    /**
     * mCurrentResistance is updated at once, before the message is handled, so a later
     * setRangeData on any thread uses the new value even if the label has not changed yet.
     */
    fun setCurrentResistance(resistance: Int) {
        val msg = mHandler.obtainMessage()
        msg.what = MSG_RESISTANCE_NUM
        this.mCurrentResistance = resistance
        msg.arg1 = resistance
        mHandler.sendMessage(msg)
    }

    fun setShowOrHidePosture(bitNum: Int) {
        val msg = mHandler.obtainMessage()
        msg.what = MSG_POSTURE_SHOW_HIDE_INT
        msg.arg1 = bitNum
        mHandler.sendMessage(msg)
    }

    /**
     * 用户站立或坐着
     * @param arg1 用户姿势 1为站立，其他为坐着
     */
    fun setPostureStatus(arg1: Int) {
        val msg = mHandler.obtainMessage()
        msg.what = MSG_POSTURE_STATUS
        msg.arg1 = arg1
        mHandler.sendMessage(msg)
    }

    fun setCalorie(calorie: String) {
        val msg = mHandler.obtainMessage()
        msg.what = MSG_CALORIE_NUM
        msg.obj = calorie
        mHandler.sendMessage(msg)
    }

    fun setDistance(distance: String) {
        val msg = mHandler.obtainMessage()
        msg.what = MSG_DISTANCE_NUM
        msg.obj = distance
        mHandler.sendMessage(msg)
    }

    fun setTotalOutput(output: String) {
        val msg = mHandler.obtainMessage()
        msg.what = MSG_TOTAL_OUTPUT_NUM
        msg.obj = output
        mHandler.sendMessage(msg)
    }

    fun checkCadenceMatch(isMatch: Boolean) {
        val msg = mHandler.obtainMessage()
        msg.what = MSG_CADENCE_MATCH
        msg.obj = isMatch
        mHandler.sendMessage(msg)
    }

    fun checkResistanceMatch(isMatch: Boolean) {
        val msg = mHandler.obtainMessage()
        msg.what = MSG_RESISTANCE_MATCH
        msg.obj = isMatch
        mHandler.sendMessage(msg)
    }

    /**
     * INVISIBLE keeps the label's space in the layout, so the panel does not shift.
     */
    fun setCadenceRangeVisible(isVisible: Boolean) {
        if (isVisible) {
            findViewById<TextView>(R.id.mTvCadenceRange).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.mTvCadenceRange).visibility = View.INVISIBLE
        }
    }

    /**
     * The auto-follow button becomes GONE here but INVISIBLE in setAutoFollowVisible; both states
     * block its click handler, which needs VISIBLE.
     */
    fun setResistanceRangeVisible(isVisible: Boolean) {
        if (isVisible) {
            findViewById<TextView>(R.id.mTvResistanceRange).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.mFMResistanceAuto).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.mTvResistanceRange).visibility = View.INVISIBLE
            findViewById<FrameLayout>(R.id.mFMResistanceAuto).visibility = View.GONE
        }
    }

    fun setTotalScoreVisible(isVisible: Boolean) {
        if (isVisible) {
            findViewById<TaiLevelAnimView>(R.id.taiLevelAnim).visibleTotalScore()
        } else {
            findViewById<TaiLevelAnimView>(R.id.taiLevelAnim).invisibleTotalScore()
        }
    }

    fun setTotalScoreVisible1(isVisible: Boolean) {
        if (isVisible) {
            findViewById<TaiLevelAnimView>(R.id.taiLevelAnim).visibleTotalScore1()
        } else {
            findViewById<TaiLevelAnimView>(R.id.taiLevelAnim).invisibleTotalScore1()
        }
    }

    /**
     * Each branch acts only on an actual change of visibility, so repeated calls do not restart or
     * reset the ring.
     */
    fun setAutoFollowVisible(isVisible: Boolean) {
        if (isVisible) {
            if (findViewById<FrameLayout>(R.id.mFMResistanceAuto).visibility != View.VISIBLE) {
                findViewById<FrameLayout>(R.id.mFMResistanceAuto).visibility = View.VISIBLE
                findViewById<TextView>(R.id.mTvResistanceRange).visibility = View.VISIBLE

                autoProgressStatus(isVisible)
            }
        } else {
            if (findViewById<FrameLayout>(R.id.mFMResistanceAuto).visibility != View.INVISIBLE) {
                findViewById<FrameLayout>(R.id.mFMResistanceAuto).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.mTvResistanceRange).visibility = View.INVISIBLE

                // Hiding also stops the animator and resets the ring to 0, so it starts again from
                // 0 when shown next.
                autoProgressStatus(isVisible)

                stopAutoTime()
                findViewById<CircleProgressView>(R.id.auto_progress_bar).setProgress(0)
            }
        }
    }

    /**
     * 切换自动跟随开关
     */
    fun setAutoFollowStatue() {
        // Toggles the flag, then applies it; called from the debounced button click.
        mIsOpenAutoFollow = !mIsOpenAutoFollow
        setAutoFollowRes(mIsOpenAutoFollow)
    }

    /**
     * Applies the flag in this order: openAutoFollow with isSetDefaultResistance true (toast,
     * maybe a midpoint resistance, a push to the callback), then the switch icon, the ring's
     * visibility, a ring reset when turning off, and last the external listener.
     */
    private fun setAutoFollowRes(isOpenAutoFollow: Boolean) {
        openAutoFollow(isOpenAutoFollow, true)
        findViewById<ImageView>(R.id.livestream_resistance_auto_follow_sw).isSelected =
            isOpenAutoFollow
        autoProgressStatus(isOpenAutoFollow)

        if (!isOpenAutoFollow) {
            stopAutoTime()
            findViewById<CircleProgressView>(R.id.auto_progress_bar).setProgress(0)
        }

        autoFollowListener?.invoke(isOpenAutoFollow)
    }

    /**
     * Only switches the ring between VISIBLE and INVISIBLE; its progress is left as it was.
     */
    private fun autoProgressStatus(isOpenAutoFollow: Boolean) {
        if (isOpenAutoFollow) {
            findViewById<CircleProgressView>(R.id.auto_progress_bar).visibility = VISIBLE
            LogUtils.e("9527 当前auto_progress_bar 是否显示：VISIBLE ")
        } else {
            findViewById<CircleProgressView>(R.id.auto_progress_bar).visibility = INVISIBLE
            LogUtils.e("9527 当前auto_progress_bar 是否显示：INVISIBLE ")
        }
    }

    private fun showOrHidePostureView(bitNum: Int): Boolean {
        var isShowPosture = false
        try {
            val lastIndex = bitNum and 0x00000001
            LogUtils.d("showOrHidePostureView 后端返回 ### bitNum = $bitNum ### 最后一位 = $lastIndex")
            isShowPosture = (lastIndex == 1)
            if (isShowPosture) {
                rootView?.findViewById<CyclePanelItemView?>(R.id.mPostureItemBle)?.visibility = View.VISIBLE
            } else {
                rootView?.findViewById<CyclePanelItemView?>(R.id.mPostureItemBle)?.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            LogUtils.d("showOrHidePostureView ### Error = $e")
            rootView?.findViewById<CyclePanelItemView?>(R.id.mPostureItemBle)?.visibility = View.INVISIBLE
            isShowPosture = false
        }
        return isShowPosture
    }

    /**
     * 关闭更多控制
     */
    fun closeDrawer() {
        // Closing shows the cycling button again, which reopens the drawer on click.
        findViewById<ConstraintLayout>(R.id.mControl).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.classes_show_cycling_btn).visibility = View.VISIBLE
    }

    /**
     * The drawer counts as open only when the control layout is VISIBLE.
     */
    fun isOpen(): Boolean {
        return findViewById<ConstraintLayout>(R.id.mControl).visibility == View.VISIBLE
    }

    /**
     * 打开更多控制
     */
    fun openDrawer() {
        findViewById<ConstraintLayout>(R.id.mControl).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.classes_show_cycling_btn).visibility = View.INVISIBLE
    }

    /**
     * Runs on the main thread when posted through setResistanceRange, but is public and can also
     * be called directly.
     */
    fun setRangeData(minResistance: Int, maxResistance: Int) {
        // A repeated range is otherwise ignored; a repeated 0..0 with auto-follow on pushes 0
        // again every time.
        if (minResistance == mMinResistance && maxResistance == mMaxResistance) {
            if (minResistance == 0 && maxResistance == 0 && mIsOpenAutoFollow) {
                mOnSetValue?.invoke(0)
                LogUtils.e("设置autofollow 为  0 ")
            }
            return
        }
        // The old bounds, span and offset are captured before the fields are overwritten, because
        // the mapping below scales from the old range to the new one.
        val lastMinResistance = mMinResistance
        val lastMaxResistance = mMaxResistance
        val mLastTime = mMaxResistance - mMinResistance
        val mLastResistance = mCurrentResistance - mMinResistance
        mMinResistance = minResistance
        mMaxResistance = maxResistance
        LogUtils.e("auto follow 是否开启 $mIsOpenAutoFollow 设置阻力区间  上次最大值  $lastMaxResistance 上次最小值   $lastMinResistance   上次设置值 $mCurrentResistance  本次最大值 $mMaxResistance   本次最小值   $mMinResistance")
        if (mIsOpenAutoFollow) {
            var resistance = mCurrentResistance
            // A single-value range pins the target to that value and skips the mapping and the
            // device check below.
            if (minResistance == maxResistance) {
                mOnSetValue?.invoke(maxResistance)

                rootView?.findViewById<TextView?>(R.id.mTvResistanceRange)?.text =
                    "$mMinResistance - $mMaxResistance"
                return
            }
            when {
                // 设置默认值 阻力的一半
                mLastTime == 0 -> {
                    resistance = ((maxResistance - minResistance) / 2) + minResistance
                    LogUtils.e("第一次设置autofollow  $resistance  ")
                }

                // Keeps the relative position: old range 10..30 with current 20 gives offset 10 of
                // span 20; new range 20..60 gives (10 / 20) * (60 - 20) + 20 = 40. mMinResistance
                // here already holds the new minimum.
                resistance in lastMinResistance..lastMaxResistance -> {
                    resistance =
                        ((mLastResistance.toFloat() / mLastTime.toFloat()) * (maxResistance - mMinResistance)).toInt() + mMinResistance
                    LogUtils.e("autofollow 在区间内最新值   $resistance")
                }
                // Below the old range, the target snaps to the new minimum; above it, to the new
                // maximum.
                resistance < lastMinResistance -> {
                    resistance = mMinResistance
                }
                resistance > lastMaxResistance -> {
                    resistance = mMaxResistance
                }
            }
            // When FTMPManager.mIsThirdDevice is set, the computed target is ignored and the
            // midpoint of the new range is sent, for example 20..60 gives 40.
            if (FTMPManager.mIsThirdDevice) {
                val halfResistance: Int = ((minResistance + maxResistance) / 2)
                Log.i("BleBottomDataView", "9527 auto follow halfResistance = $halfResistance")
                mOnSetValue?.invoke(halfResistance)
            } else {
                mOnSetValue?.invoke(resistance)
            }
        }
        // The range label is refreshed whether auto-follow is on or off.
        rootView?.findViewById<TextView?>(R.id.mTvResistanceRange)?.text =
            "$mMinResistance - $mMaxResistance"
    }

    /**
     * 阻力跟随值 监听
     */
    fun setValueChangeListener(onSetValue: (value: Int) -> Unit = { }) {
        // Replaces any earlier callback; the default argument installs one that does nothing.
        this.mOnSetValue = onSetValue
    }

    /**
     * 阻力跟随开关，默认打开
     */
    fun openAutoFollow(isOpenAutoFollow: Boolean, isSetDefaultResistance: Boolean = false) {
        // A toast is shown on every call, even when the state does not change.
        this.mIsOpenAutoFollow = isOpenAutoFollow
        Log.i(SocketConfig.SOCKET_TAG, "auto follow 是否开启:  $mIsOpenAutoFollow")
        if (this.mIsOpenAutoFollow) {
            ToastManager.instant
                .showShortTop(R.string.auto_follow_lock, context, true)
        } else {
            ToastManager.instant
                .showShortTop(R.string.auto_follow_unlock, context, true)
        }
        if (this.mIsOpenAutoFollow) {
            if (isSetDefaultResistance) {
                // 如果打开开关后，最新的阻力值超了自定义区间的范围，按最大值和最小值的平均值获取阻力值
                if (!(mMinResistance <= mCurrentResistance && mCurrentResistance <= mMaxResistance)) {
                    val resistance: Int = ((mMinResistance + mMaxResistance) / 2)
                    Log.i(
                        SocketConfig.SOCKET_TAG, "auto follow :" +
                                "mMinResistance=$mMinResistance ## mMaxResistance =$mMaxResistance ## resistance=$resistance "
                    )
                    mCurrentResistance = resistance
                }
            }
            // While on, the current resistance is always pushed to the callback; turning off
            // pushes nothing.
            mOnSetValue?.invoke(mCurrentResistance)
        }
    }

    /**
     * Times are in seconds and converted to milliseconds; the ring shows how far currentTime has
     * moved through starTime..endTime.
     */
    fun setAutoProgress(starTime: Int, endTime: Int, currentTime: Long) {
        this.starTime = starTime
        this.endTime = endTime
        this.currentTime = currentTime
        // Any running animator is stopped first, so two animators never write to the ring at once.
        stopAutoTime()
        // When auto-follow is off the stored times are still kept, so starAutoProgress can restart
        // the ring later.
        if (mIsOpenAutoFollow.not()) {
            return
        }

        // An empty or reversed window shows a full ring and starts no animation.
        if (starTime >= endTime) {
            findViewById<CircleProgressView>(R.id.auto_progress_bar)?.setProgress(100)
            return
        }

        val totalTimeMills = endTime * 1000 - starTime * 1000
        val starMills = starTime * 1000
        val endMills = endTime * 1000
        val currentMills = currentTime * 1000
        val playedTimeMills = currentMills - starMills
        val remainingTimeMills = endMills - currentMills

        // Example: start 100 s, end 160 s, current 130 s gives total 60000 ms, played 30000 ms, so
        // 50; values below 0 or above 100 are clamped.
        val currentProgress: Int = ((playedTimeMills * 100F) / (totalTimeMills)).roundToInt()
        val progress: Int = if (currentProgress < 0) {
            0
        } else if (currentProgress > 100) {
            100
        } else {
            currentProgress
        }

        findViewById<CircleProgressView>(R.id.auto_progress_bar)?.setProgress(progress)


        // Animates the clock in milliseconds from now to the end; the update listener turns each
        // value into a percentage of the whole window.
        autoProgressAnimator =
            ObjectAnimator.ofInt(currentMills.toInt(), endMills)
        autoProgressAnimator?.apply {
            interpolator = LinearInterpolator()
            // When current is already past the end, the animation runs for one second instead.
            duration = if (remainingTimeMills < 0) 1000 else remainingTimeMills
            addUpdateListener {
                // If the current time is before the start, the percent is negative and the ring
                // is held at 0.
                val percent = ((it.animatedValue as Int - starMills) * 100F / totalTimeMills)
                findViewById<CircleProgressView>(R.id.auto_progress_bar)?.setProgress(
                    percent.roundToInt().coerceAtLeast(0)
                )
            }
            start()
        }
    }

    /**
     * Restarts the ring with the stored start and end times and a new current time in seconds.
     */
    fun starAutoProgress(long: Long) {
        setAutoProgress(starTime, endTime, long)
    }

    /**
     * Listeners are removed before cancel, so no further frame updates the ring once this returns.
     */
    fun stopAutoTime() {
        autoProgressAnimator?.removeAllUpdateListeners()
        autoProgressAnimator?.cancel()
    }

    /**
     * The combo count is set on the level view before the level animation is shown.
     */
    fun showTaiLevel(animator: String, isGreat: Boolean, needShowCombo: Boolean, combos: Int) {
        findViewById<TaiLevelAnimView>(R.id.taiLevelAnim).setCombo(combos)
        findViewById<TaiLevelAnimView>(R.id.taiLevelAnim)
            .showLevel(animator, isGreat, needShowCombo)
    }

    /**
     * Only forwards the total score; whether it is shown depends on the visibility set by
     * setTotalScoreVisible and setTotalScoreVisible1.
     */
    fun showTaiScore(taiPoints: Int) {
        findViewById<TaiLevelAnimView>(R.id.taiLevelAnim).updateTotalScore(taiPoints)
    }

    fun setCoolDown() {
        findViewById<TaiLevelAnimView>(R.id.taiLevelAnim).setCoolDown()
    }

    fun setComboInfo(data: ArrayList<ComboInfo>) {
    }

    fun setDiffConfig(executor: Executor?) {
    }

}
