/*
 * Supplies two animators that grow a view's scaleX and scaleY from a start factor, 0.5 unless
 * given, to 1 over 300 ms with deceleration, and the caller runs them.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ScaleInAnimator @JvmOverloads constructor(
    private val mFrom: Float = DEFAULT_FROM_SCALE
) : AnimatorProvider {
    companion object {
        private const val DEFAULT_FROM_SCALE = 0.5f
    }

    override fun animators(view: View): Array<Animator> {
        return arrayOf(
            ObjectAnimator.ofFloat(view, "scaleX", mFrom, 1f).apply {
                duration = 300
                interpolator = DecelerateInterpolator()
            },
            ObjectAnimator.ofFloat(view, "scaleY", mFrom, 1f).apply {
                duration = 300
                interpolator = DecelerateInterpolator()
            }
        )
    }
}
