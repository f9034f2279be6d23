/*
 * Shows five ride readings as text and runs a ride clock. startTime records an elapsed-realtime
 * origin and starts an endlessly repeating linear animator, whose per-frame setter reports elapsed
 * milliseconds to onProgress and, once per new whole second, to timeInvoke. stopTime cancels the
 * animator.
 */
package com.caldavan.tango.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.caldavan.tango.databinding.ViewFreeRideControlBinding
import java.util.concurrent.TimeUnit

class FreeRideControlView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {
    val binding: ViewFreeRideControlBinding =
        ViewFreeRideControlBinding.inflate(LayoutInflater.from(context), this, true)
    //计时时间
    var startTime = SystemClock.elapsedRealtime()
    //每秒回调
    var timeInvoke: (Long) -> Unit = {}
    //每帧进度回调
    var onProgress: (Long) -> Unit = {}

    /**
     * Last whole second passed to timeInvoke; it starts at -1 so the first frame, at second 0,
     * still fires.
     */
    var position = -1L

    //动画控制
    val refreshAnim =
        ObjectAnimator.ofFloat(this, "scrollShiftRatio", 0f, 1f)
            .apply {
                //线性插值
                interpolator = LinearInterpolator()
                //无限循环
                repeatCount = ValueAnimator.INFINITE
            }

    fun setCadence(cadenace: String) {
        binding.cadenceItem.setContentText(cadenace)
    }

    fun setCalories(calories: String) {
        binding.calorieItem.setContentText(calories)
    }

    fun setDistance(distance: String) {
        binding.distanceItem.setContentText(distance)
    }

    fun setPower(power: String) {
        binding.powerItem.setContentText(power)
    }

    fun setResistance(resistance: String) {
        binding.resistanceItem.setContentText(resistance)
    }

    // 由动画通过反射调用，参数未使用
    fun setScrollShiftRatio(ratio: Float) {
        // Measured from the last startTime call, so the clock follows real time whatever value the
        // animator passes in.
        val timeChange = SystemClock.elapsedRealtime() - startTime
        onProgress(timeChange)
        // Truncates, so 2500 ms gives 2. A later frame at 2900 ms also gives 2 and returns below,
        // so timeInvoke runs once per second while onProgress runs every frame.
        val progress = TimeUnit.MILLISECONDS.toSeconds(timeChange)
        if (progress == position) {
            return
        }
        position = progress
        timeInvoke.invoke(progress)
    }

    fun startTime() {
        // Reset before starting so the first frame counts from now.
        startTime = SystemClock.elapsedRealtime()
        refreshAnim.start()
    }

    fun stopTime() {
        // Guarded so calling stopTime while idle does nothing.
        if (refreshAnim.isRunning) {
            refreshAnim.cancel()
        }
    }
}
