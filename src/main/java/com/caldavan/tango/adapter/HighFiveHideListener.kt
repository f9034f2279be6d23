/*
 * Hides a Lottie view when its animation ends by setting it to GONE, so a one-shot icon disappears
 * after playing. The other animator events are ignored.
 */
package com.caldavan.tango.adapter

import android.animation.Animator
import android.view.View
import com.airbnb.lottie.LottieAnimationView

class HighFiveHideListener(private val view: LottieAnimationView) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
