/*
 * Implements a FrameLayout widget with a music panel that slides in from the left and a spinning
 * avatar shown while the panel is collapsed. A single ObjectAnimator moves the panel in both
 * directions: tapping the collapsed avatar calls start(), and a click on the panel calls
 * reverse(). onAnimationEnd flips isExpand after each run. While the panel is expanded, a posted
 * runnable collapses it after a delay by firing the panel's own click listener. setData fills in
 * the cover, names and collect state, and the collect button plays a Lottie frame range and
 * reports the new state to collectListener.
 */
package com.caldavan.tango.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.caldavan.tango.R
import com.makeramen.roundedimageview.RoundedImageView
import com.cydefen.lib_mvvm.bean.MusicItemData

import unnamed.AnimationFactory

class MusicLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Read once, on first use by the animator, and cached, so later size changes of the panel are
     * not seen here.
     */
    private val panelWidth: Float by lazy { findViewById<ConstraintLayout>(R.id.mCLMusic).width.toFloat() }

    /**
     * Auto-collapse task. showMusicView posts it, and it is removed when an animation ends or the
     * view detaches.
     */
    val runnable: Runnable = Runnable {
        starHindLayout()
    }

    /**
     * Changed only in onAnimationEnd, so it holds the state reached by the last finished
     * animation, not the one that is running.
     */
    var isExpand: Boolean = false
    private var itemData: MusicItemData? = null
    private var mCollectStatus: Int = 0

    /**
     * Moves the panel from fully off-screen to its laid-out place. For example, a width of 300
     * animates from -300 to 0, and reverse() animates from 0 to -300.
     */
    private val showLayoutProperty: PropertyValuesHolder by lazy {
        PropertyValuesHolder.ofFloat("translationX", -panelWidth, 0F)
    }

    private val showLayoutAnimal: ObjectAnimator by lazy {
        val obj = ObjectAnimator.ofPropertyValuesHolder(
            findViewById<ConstraintLayout>(R.id.mCLMusic),
            showLayoutProperty
        )
        obj.duration = 500L
        obj.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // When opening, isExpand is still false, so marquee scrolling is set up only on
                // the way in and not when reversing.
                if (!isExpand) checkMarquee()
            }

            override fun onAnimationEnd(animation: Animator) {
                // Toggling here keeps the flag in step whichever direction just ran. Any pending
                // collapse is cleared before a new one may be posted.
                isExpand = !isExpand
                removeCallbacks(runnable)
                if (isExpand) {
                    findViewById<RoundedImageView>(R.id.mRIVAvatar)?.startAnimation(avatarRotation)
                    showMusicView()
                } else {
                    findViewById<RoundedImageView>(R.id.mRIVAvatar)?.animation?.cancel()
                    findViewById<RoundedImageView>(R.id.mRIVAvatar)?.clearAnimation()
                    findViewById<ConstraintLayout>(R.id.mCLMusic)?.visibility = View.INVISIBLE
                    findViewById<RoundedImageView>(R.id.mRIVLooperAvatar)?.visibility = View.VISIBLE

                    // Deferred with post so the rotation starts after the visibility change has
                    // been handled.
                    findViewById<RoundedImageView>(R.id.mRIVLooperAvatar)?.post {
                        findViewById<RoundedImageView>(R.id.mRIVLooperAvatar)?.startAnimation(
                            avatarRotation
                        )
                    }
                    findViewById<TextView>(R.id.livestream_song_name_tv)?.animation?.cancel()
                    findViewById<TextView>(R.id.livestream_song_name_tv)?.clearAnimation()
                    findViewById<TextView>(R.id.livestream_singer_name_tv)?.animation?.cancel()
                    findViewById<TextView>(R.id.livestream_singer_name_tv)?.clearAnimation()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        obj
    }

    private val avatarRotation by lazy { AnimationFactory.rotate(15 * 1000) }
    val requestOption: RequestOptions by lazy {
        RequestOptions().placeholder(R.mipmap.ic_small_default_avatar)
            .error(R.mipmap.ic_small_default_avatar)
    }

    /**
     * If itemData is null, both values are null and measure as empty text, so neither line
     * scrolls.
     */
    private fun checkMarquee() {
        val songName = itemData?.music_name
        val singerName = itemData?.singer
        startMarquee(
            findViewById<NoTouchHorizontalScrollView>(R.id.mLLSongName),
            findViewById<TextView>(R.id.livestream_song_name_tv),
            songName
        )
        startMarquee(
            findViewById<NoTouchHorizontalScrollView>(R.id.mLLSingerName),
            findViewById<TextView>(R.id.livestream_singer_name_tv),
            singerName
        )
    }

    /**
     * Shows a two-frame slice at either end of the fill animation: 40–41 when collected, 0–1 when
     * not.
     */
    private fun setFrame(isCollected: Boolean) {
        if (isCollected) {
            setImageResource(40, 41)
        } else {
            setImageResource(0, 1)
        }
    }

    private fun setImageResource(minFrame: Int, maxFrame: Int) {
        findViewById<LottieAnimationView>(R.id.livestream_collect_iv)
            .setMinAndMaxFrame(minFrame, maxFrame)
        findViewById<LottieAnimationView>(R.id.livestream_collect_iv).playAnimation()
    }

    // Scrolls the text endlessly when it is wider than its container
    private fun startMarquee(scroll: View, textView: TextView, value: String?) {
        val showWidth = textView.paint.measureText(value ?: "")
        val realWidth = scroll.width
        textView.animation?.cancel()
        textView.clearAnimation()
        // For example, text measuring 250 px in a 200 px container scrolls, while 180 px stays
        // still.
        if (showWidth > realWidth) {
            // The text is doubled with a gap so that a second copy follows the first as it slides
            // out.
            textView.text = "$value            $value"
            textView.post {
                // Read inside post so the width reflects the doubled text after layout.
                val textWidth = textView.width
                val scroll = TranslateAnimation(0F, -textWidth.toFloat(), 0F, 0F).apply {
                    // Speed is 0.06 px per ms. For example, a width of 600 gives a 10 000 ms loop.
                    duration = (textWidth / 0.06).toLong()
                    interpolator = LinearInterpolator()
                    repeatCount = Animation.INFINITE
                    repeatMode = Animation.RESTART
                    startOffset = 300L
                }
                textView.startAnimation(scroll)
            }
        }
    }

    /**
     * Does nothing while hidden. starHindLayout also does nothing unless the panel is expanded.
     */
    fun closeDrawer() {
        if (this.visibility != View.VISIBLE) {
            return
        }
        starHindLayout()
    }

    /**
     * A hidden view always reports closed, whatever isExpand says.
     */
    fun isOpen(): Boolean {
        return if (this.visibility == View.VISIBLE) {
            isExpand
        } else {
            false
        }
    }

    /**
     * Stops every view animation and the pending collapse on detach, and drops the animator's
     * listener.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        findViewById<ImageView>(R.id.mRIVLooperAvatar)?.animation?.cancel()
        findViewById<ImageView>(R.id.mRIVLooperAvatar)?.clearAnimation()
        findViewById<ImageView>(R.id.mRIVAvatar)?.animation?.cancel()
        findViewById<ImageView>(R.id.mRIVAvatar)?.clearAnimation()
        findViewById<ViewGroup>(R.id.mCLMusic)?.animation?.cancel()
        findViewById<ViewGroup>(R.id.mCLMusic)?.clearAnimation()
        findViewById<TextView>(R.id.livestream_song_name_tv)?.animation?.cancel()
        findViewById<TextView>(R.id.livestream_song_name_tv)?.clearAnimation()
        findViewById<TextView>(R.id.livestream_singer_name_tv)?.animation?.cancel()
        findViewById<TextView>(R.id.livestream_singer_name_tv)?.clearAnimation()
        showLayoutAnimal.removeAllListeners()
        removeCallbacks(runnable)
    }

    fun openDrawer() {
        if (this.visibility != View.VISIBLE) {
            return
        }
        starShowLayout()
    }

    /**
     * Loads the same cover into both avatars. A missing collect_status counts as 0, and only 1
     * counts as collected. The marquee is not recomputed here; that happens on the next opening.
     */
    fun setData(itemData: MusicItemData) {
        this.itemData = itemData
        val cover = itemData.cover
        Glide.with(context).load(cover).apply(requestOption)
            .into(findViewById<RoundedImageView>(R.id.mRIVAvatar))
        Glide.with(context).load(cover).apply(requestOption)
            .into(findViewById<RoundedImageView>(R.id.mRIVLooperAvatar))
        findViewById<TextView>(R.id.livestream_song_name_tv).text = itemData.music_name
        findViewById<TextView>(R.id.livestream_singer_name_tv).text = itemData.singer
        mCollectStatus = itemData.collect_status ?: 0
        setFrame(mCollectStatus == 1)
    }

    /**
     * Receives the new status (0 or 1) and the current itemData after the collect animation
     * starts.
     */
    var collectListener: ((Int, MusicItemData?) -> Unit)? = null

    // Collapses the layout again after 7 seconds
    fun showMusicView() {
        // Removing first means repeated calls restart the 7 s countdown rather than queuing
        // several collapses.
        removeCallbacks(runnable)
        postDelayed(runnable, 7 * 1000)
    }

    /**
     * Collapses through the panel's click listener, so its running-animation and 500 ms checks
     * also apply to programmatic closes.
     */
    fun starHindLayout() {
        if (!isExpand) return
        findViewById<ConstraintLayout>(R.id.mCLMusic).callOnClick()
    }

    /**
     * Timestamps for the 500 ms click debounce: the first is for the avatar, the second for the
     * collect button, the third for the panel.
     */
    private var lastClickTime = 0L
    private var lastClickTime1 = 0L
    private var lastClickTime2 = 0L

    /**
     * Shows the panel and hides the collapsed avatar before sliding in. isExpand becomes true only
     * when the animation ends.
     */
    fun starShowLayout() {
        if (isExpand) return
        findViewById<ConstraintLayout>(R.id.mCLMusic).visibility = View.VISIBLE
        findViewById<RoundedImageView>(R.id.mRIVLooperAvatar)?.animation?.cancel()
        findViewById<RoundedImageView>(R.id.mRIVLooperAvatar)?.clearAnimation()
        findViewById<RoundedImageView>(R.id.mRIVLooperAvatar).visibility = View.GONE
        showLayoutAnimal.start()
    }

    init {
        // Inflation must come before any findViewById. The initial status 0 shows frames 0–1.
        inflate(context, R.layout.view_layout_music, this)
        setFrame(mCollectStatus == 1)
        findViewById<ConstraintLayout>(R.id.mCLMusic).setOnClickListener {
            // Clicks are ignored while the panel animates in either direction.
            if (showLayoutAnimal.isRunning) return@setOnClickListener
            val nowTime = System.currentTimeMillis()
            // The timestamp is also updated on a dropped click, so rapid taps extend the window.
            // For example, taps at 0, 400 and 800 ms accept only the first.
            if (nowTime - lastClickTime2 < 500) {
                lastClickTime2 = nowTime
                return@setOnClickListener
            }
            lastClickTime2 = nowTime
            // Plays the slide backwards from the expanded position, collapsing the panel.
            showLayoutAnimal.reverse()
        }
        findViewById<RelativeLayout>(R.id.rl_music_collect_layout).setOnClickListener {
            val nowTime = System.currentTimeMillis()
            if (nowTime - lastClickTime1 < 500) {
                lastClickTime1 = nowTime
                return@setOnClickListener
            }
            lastClickTime1 = nowTime
            // Flips the status and plays the matching transition: 41–75 to uncollect, 0–40 to
            // collect.
            if (mCollectStatus == 1) {
                mCollectStatus = 0
                setImageResource(41, 75)
            } else {
                mCollectStatus = 1
                setImageResource(0, 40)
            }
            collectListener?.invoke(mCollectStatus, itemData)
        }
        findViewById<RoundedImageView>(R.id.mRIVLooperAvatar).setOnClickListener {
            val nowTime = System.currentTimeMillis()
            if (nowTime - lastClickTime < 500) {
                lastClickTime = nowTime
                return@setOnClickListener
            }
            lastClickTime = nowTime
            // Hides the tapped avatar at once, before starShowLayout runs.
            it?.visibility = View.GONE
            starShowLayout()
        }
    }
}
