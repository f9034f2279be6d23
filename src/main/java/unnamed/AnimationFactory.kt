/*
 * Builds ready-to-use view animations: horizontal slides measured against the view's own width,
 * endlessly repeating linear rotations, and a linear translationX property animator. Each method
 * returns a new animation that has not been started, so the caller must attach and start it. Only
 * leftTransRightAnimal reports completion, by calling its lambda from onAnimationEnd.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation

object AnimationFactory {

    //取左边后显示右边
    fun leftTransRightAnimal(listener: () -> Unit): TranslateAnimation {
        // X moves from 0 to 1.05 of the view's own width while Y stays put, so a view 200px wide
        // slides 210px right, just past its own width.
        val animation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            0.0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            1.05f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0.0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0.0f
        )
        animation.apply {
            setDuration(280)
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                // The caller's lambda runs only here, once the slide finishes.
                override fun onAnimationEnd(animation: Animation?) {
                    listener.invoke()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
        }
        return animation
    }

    fun rightTransLeftAnimal(): TranslateAnimation {
        // Mirrors leftTransRightAnimal: it starts 1.05 widths to the right and returns to the
        // origin in the same 280 ms, with no end callback.
        val animation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            1.05f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0.0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0.0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0.0f
        )
        animation.duration = 280
        return animation
    }

    /**
     * 旋转动画
     */
    fun rotate(duration: Long = 650): Animation {
        // The pivot at 0.5, 0.5 of the view's own size spins it about its centre.
        return RotateAnimation(
            0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
            .apply {
                this.duration = duration
                // A repeat count of -1 is Animation.INFINITE, so it spins until cancelled.
                repeatCount = -1
                interpolator = LinearInterpolator()
            }
    }


    fun translationX(target: View, startX: Float, endX: Float, duration: Long): ObjectAnimator =
        ObjectAnimator.ofFloat(target, "translationX", startX, endX).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
        }

    fun rotate(duration: Long, from: Float, to: Float, pivotX: Float, pivotY: Float): Animation {
        // The caller picks the angles, and the pivot as a fraction of the view's size.
        return RotateAnimation(
            from, to, Animation.RELATIVE_TO_SELF, pivotX,
            Animation.RELATIVE_TO_SELF, pivotY
        )
            .apply {
                this.duration = duration
                repeatCount = -1
                interpolator = LinearInterpolator()
            }
    }

}
