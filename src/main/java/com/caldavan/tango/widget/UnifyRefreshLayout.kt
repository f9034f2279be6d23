/*
 * Supplies the pull-to-refresh header for the tkrefreshlayout library: the library calls getView
 * to obtain the header, then drives it through pulling, loading and finishing callbacks. The view
 * references are filled only by getView, so callbacks that come earlier find null fields and
 * change nothing. While pulling, an icon turns with the pull distance; during loading it spins
 * without pause until onFinish cancels it.
 */
package com.caldavan.tango.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.caldavan.tango.R
import com.lcodecore.tkrefreshlayout.IHeaderView
import com.lcodecore.tkrefreshlayout.OnAnimEndListener

class UnifyRefreshLayout(var context: Context) : IHeaderView {

    var mTVContent: TextView? = null
    var mIVLoading: ImageView? = null
    override fun getView(): View {
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_unify_refresh, null)
        mTVContent = view.findViewById<TextView>(R.id.mTVContent)
        mIVLoading = view.findViewById<ImageView>(R.id.mIVLoading)
        return view
    }

    override fun onPullingDown(fraction: Float, maxHeadHeight: Float, headHeight: Float) {
        // Rotation follows the share of the maximum height reached: headHeight 100, maxHeadHeight
        // 200 and fraction 0.5 give 100*0.5/200*180 = 45 degrees.
        mIVLoading?.rotation = headHeight.times(fraction)/maxHeadHeight*180
        // Below fraction 1 the pull has not reached full height, so the hint asks the user to keep
        // pulling.
        if (fraction < 1.0f) {
            mTVContent?.text = context.getString(R.string.pull_refresh)
        } else {
            mTVContent?.text = context.getString(R.string.release_to_refresh)
        }
    }

    override fun startAnim(maxHeadHeight: Float, headHeight: Float) {
        mTVContent?.text = context.getString(R.string.pull_refresh)

        val rotateAnimation =
            RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)

        //旋转时间
        rotateAnimation.duration = 500
        //保持周转后的状态
        rotateAnimation.fillAfter = true
        //重复的模式
        rotateAnimation.repeatMode = Animation.RESTART
        //差值器
        rotateAnimation.interpolator = LinearInterpolator()
        //重复次数
        rotateAnimation.repeatCount = -1
        // With a repeat count of -1 the spin never ends by itself; only onFinish stops it.
        mIVLoading?.startAnimation(rotateAnimation)
    }

    override fun onFinish(animProcessor: OnAnimEndListener?) {
        mIVLoading?.apply {
            animation?.cancel()
        }
        // The listener is called even when no view was created, so the library's finish step still
        // runs.
        animProcessor?.onAnimEnd()
    }

    override fun reset() {
    }

    override fun onPullReleasing(fraction: Float, maxHeadHeight: Float, headHeight: Float) {

    }

}
