/*
 * Shows level Lottie animations, a combo number, an animated total score and a cool-down animation
 * inside one FrameLayout. showLevel plays a front animation and queues its file name; when that
 * animation ends or is cancelled, the queued name replays on a back view with a later frame range.
 * Handler messages hide each Lottie view after a delay. Score updates keep a two-score window that
 * an ObjectAnimator animates between. The cool-down flag blocks level and combo display and chains
 * a one-shot head animation into a looping persist animation.
 */
package com.caldavan.tango.widget.taiview

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.R
import com.cydefen.lib_mvvm.widget.customtextview.RobotoBoldItalicTextView
import kotlinx.android.synthetic.main.view_tai_level_anim_view.view.*
import java.util.LinkedList

class TaiLevelAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var mScoreObjAnimator: ObjectAnimator? = null
    /**
     * Window of recent scores, older first, seeded with 0; never more than two entries after an
     * update. Example: [0], then 50 gives [0,50], then 80 gives [0,50,80], trimmed to [50,80], so
     * the animation runs 50 to 80.
     */
    private val mCacheScoreList = LinkedList<Int>()
    /**
     * FIFO of front animation names waiting to replay on the back view.
     */
    private val mCacheLevelStack = LinkedList<String>()
    /**
     * Scores below this are rejected; updateTotalScore does not raise it directly, only the
     * animator's end listener and updateCacheScore do.
     */
    private var mTotalScoreCurrent = 0
    private var mTotalScoreNew = 0

    var mPerfectScore = 0

    var mIsCoolDown = false
    private val MSG_FRONT_CLEAR = 2003161129
    private val MSG_BACK_CLEAR = 2003161130
    /**
     * Runs on the main looper so the delayed hide work touches views on the UI thread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_FRONT_CLEAR) {
                lottieLevel?.clearAnimation()
                lottieLevel?.setVisibility(GONE)
            } else if (msg.what == MSG_BACK_CLEAR) {
                lottieLevelBack?.clearAnimation()
                lottieLevelBack?.setVisibility(GONE)
            }
        }
    }

    init {
        inflate(context, R.layout.view_tai_level_anim_view, this)
        initAnimSet()
    }

    private fun initAnimSet() {
        mCacheScoreList.addLast(0)
        // The property name makes the animator call setAnimScoreUpdate on this view for each
        // frame, writing the interpolated value to the score text.
        mScoreObjAnimator = ObjectAnimator().apply { target = this@TaiLevelAnimView }
        mScoreObjAnimator?.setPropertyName("animScoreUpdate")
        mScoreObjAnimator?.setDuration(166L)
        mScoreObjAnimator?.addListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Android also calls this after cancel(), so the cancel in updateTotalScore settles on
            // the incoming score, already stored in mTotalScoreNew.
            override fun onAnimationEnd(animation: Animator) {
                mTotalScoreCurrent = mTotalScoreNew
                mTvTotalScore.text = mTotalScoreNew.toString()
                LogUtils.e("9527 step 3 mTvTotalScore = " + mTotalScoreNew + " ")
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        lottieLevel.addAnimatorListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // End and cancel both chain to the back animation, so each queued name is consumed
            // even when front playback is interrupted.
            override fun onAnimationEnd(animation: Animator) {
                showLottieBackAnim()
            }

            override fun onAnimationCancel(animation: Animator) {
                showLottieBackAnim()
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        lottieCoolDown.addAnimatorListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Skips the looping restart once hideView has hidden the view.
                if (lottieCoolDown != null && lottieCoolDown.visibility == VISIBLE) {
                    showCoolDown("tai_level_cool_down_persist.json")
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun showLottieAnim(fileJsonName: String, isSecond: Boolean = false) {
        // Drops a pending hide from an earlier call so it cannot hide this new animation early.
        mHandler.removeMessages(MSG_FRONT_CLEAR)
        lottieLevel.setVisibility(VISIBLE)
        lottieLevel.setAnimation(fileJsonName)
        lottieLevel.setImageAssetsFolder("image/")
        if (isSecond) {
            lottieLevel.setMinAndMaxFrame(1, 60)
        } else {
            lottieLevel.setMinAndMaxFrame(1, 30)
        }
        // Queued before playback starts so the end listener can find the name.
        mCacheLevelStack.addLast(fileJsonName)
        lottieLevel.playAnimation()
        val obtainMessage = mHandler.obtainMessage()
        obtainMessage.what = MSG_FRONT_CLEAR
        // The longer frame range also stays on screen longer: 2000 ms versus 1000 ms.
        if (isSecond) {
            mHandler.sendMessageDelayed(obtainMessage, 2000)
        } else {
            mHandler.sendMessageDelayed(obtainMessage, 1000)
        }
    }

    private fun showLottieBackAnim() {
        val fileName = mCacheLevelStack.pollFirst()
        if (fileName != null) {
            mHandler.removeMessages(MSG_BACK_CLEAR)
            lottieLevelBack.setVisibility(VISIBLE)
            lottieLevelBack.setAnimation(fileName)
            lottieLevelBack.setImageAssetsFolder("image/")
            // These five names play back frames 61–70; every other name plays 31–50.
            if (fileName == "tai_level_60.json" || fileName == "tai_level_120.json" || fileName == "tai_level_180.json" || fileName == "tai_level_240.json" || fileName == "tai_level_300.json") {
                lottieLevelBack.setMinAndMaxFrame(61, 70)
            } else {
                lottieLevelBack.setMinAndMaxFrame(31, 50)
            }
            lottieLevelBack.playAnimation()
            val obtainMessage = mHandler.obtainMessage()
            obtainMessage.what = MSG_BACK_CLEAR
            mHandler.sendMessageDelayed(obtainMessage, 1000)
        }
    }

    /**
     * An empty name skips the animation, but combo handling still runs; cool-down blocks both.
     */
    fun showLevel(animator: String, isSecond: Boolean, isCombo: Boolean) {
        if (mIsCoolDown) return
        if (!TextUtils.isEmpty(animator)) {
            showLottieAnim(animator, isSecond)
        }
        if (isCombo) {
            showCombo(mPerfectScore)
        } else {
            taiScoreNum.setVisibility(INVISIBLE)
        }
    }

    /**
     * Shows the score at once without animating and raises the rejection floor; the window entry
     * makes the next updateTotalScore animate from this score.
     */
    fun updateCacheScore(score: Int) {
        if (score < mTotalScoreCurrent) return
        mTotalScoreCurrent = score
        mCacheScoreList.addLast(score)
        if (mCacheScoreList.size > 2) {
            mCacheScoreList.pollFirst()
        }
        mTvTotalScore.text = score.toString()
    }

    fun updateTotalScore(score: Int) {
        LogUtils.e("9527 step score " + score + " mTotalScoreCurrent = " + mTotalScoreCurrent + " ")
        // Equal scores are accepted and restart the animation.
        if (score < mTotalScoreCurrent) return
        mTotalScoreNew = score
        mCacheScoreList.addLast(score)
        if (mCacheScoreList.size > 2) {
            mCacheScoreList.pollFirst()
        }
        val isRunning = (mScoreObjAnimator != null && mScoreObjAnimator!!.isRunning
                || mScoreObjAnimator != null && mScoreObjAnimator!!.isStarted)
        if (isRunning) {
            mScoreObjAnimator?.cancel()
        }
        // Animates from the older window entry to the newest; with one entry, both ends are the
        // same value.
        mScoreObjAnimator?.setIntValues(mCacheScoreList.first, mCacheScoreList.last)
        mScoreObjAnimator?.start()
    }

    private fun showCombo(combo: Int) {
        if (mIsCoolDown) return
        if (combo > 0) {
            // Text is cleared before the new score is set.
            taiScoreNum.setText("")
            taiScoreNum.setVisibility(VISIBLE)
            taiScoreNum.setScore(combo.toString())
        }
    }

    /**
     * The head file plays once; its end listener then switches to the looping persist file.
     */
    fun setCoolDown() {
        mIsCoolDown = true
        showCoolDown("tai_level_cool_down_head.json")
    }

    /**
     * Does nothing unless cool-down is active; it then resumes the looping persist animation with
     * the combo hidden.
     */
    fun showView() {
        if (mIsCoolDown) {
            taiScoreNum.setVisibility(INVISIBLE)
            setVisibility(VISIBLE)
            showCoolDown("tai_level_cool_down_persist.json")
        }
    }

    private fun showCoolDown(fileJsonName: String) {
        lottieCoolDown.setVisibility(VISIBLE)
        lottieCoolDown.setAnimation(fileJsonName)
        lottieCoolDown.setImageAssetsFolder("image/")
        // Repeat count 0 plays once and -1 loops; any other name keeps the previous repeat count.
        if (fileJsonName == "tai_level_cool_down_head.json") {
            lottieCoolDown.setRepeatCount(0)
        } else if (fileJsonName == "tai_level_cool_down_persist.json") {
            lottieCoolDown.setRepeatCount(-1)
        }
        lottieCoolDown.playAnimation()
    }

    /**
     * Hides the cool-down view, but mIsCoolDown stays set, so showLevel and showCombo stay
     * blocked.
     */
    fun hideView() {
        lottieCoolDown?.clearAnimation()
        lottieCoolDown?.setVisibility(GONE)
    }


    /**
     * Called by the score animator through its property name, so renaming this setter would stop
     * the animated updates.
     */
    fun setAnimScoreUpdate(score: Int) {
        mTvTotalScore.text = score.toString()
    }

    fun visibleTotalScore() {
        mTvTotalScore.setVisibility(VISIBLE)
    }

    fun invisibleTotalScore() {
        mTvTotalScore.setVisibility(GONE)
    }

    /**
     * Stored for showLevel, which shows it only when isCombo is true and the value is above zero.
     */
    fun setCombo(perfectScore: Int) {
        mPerfectScore = perfectScore
    }

    fun visibleTotalScore1() {
        mTvTotalScore.setVisibility(VISIBLE)
    }

    fun invisibleTotalScore1() {
        mTvTotalScore.setVisibility(GONE)
    }

    override fun onDetachedFromWindow() {
        // Pending hides, running animations and listeners are cleared so no callback touches this
        // view after detach.
        mHandler.removeCallbacksAndMessages(null)
        mScoreObjAnimator?.cancel()
        mScoreObjAnimator?.removeAllListeners()
        lottieLevel?.clearAnimation()
        lottieLevelBack?.clearAnimation()
        lottieCoolDown?.clearAnimation()
        lottieCoolDown?.removeAllAnimatorListeners()
        lottieLevel?.removeAllAnimatorListeners()
        clearAnimation()
        super.onDetachedFromWindow()
    }
}
