/*
 * Adapts four lambdas into an Animator.AnimatorListener, and each callback forwards its animation
 * unchanged to the matching lambda.
 */
package com.caldavan.tango.utils

import android.animation.Animator

/**
 * 把各个 Lambda 转成 AnimatorListener 的回调
 */
class LambdaAnimatorListener(
    private val onStart: (Animator?) -> Unit,
    private val onEnd: (Animator?) -> Unit,
    private val onCancel: (Animator?) -> Unit,
    private val onRepeat: (Animator?) -> Unit
) : Animator.AnimatorListener {
    /**
     * The constructor order is start, end, cancel, repeat, so positional callers must follow it.
     */
    override fun onAnimationCancel(animation: Animator) = onCancel(animation)
    override fun onAnimationEnd(animation: Animator) = onEnd(animation)
    override fun onAnimationRepeat(animation: Animator) = onRepeat(animation)
    override fun onAnimationStart(animation: Animator) = onStart(animation)
}
