/*
 * Shows a countdown bar. setDuration sets the label, the bar maximum and a full bar, all in
 * milliseconds. Each setTime call with elapsed milliseconds then shrinks the bar to the remaining
 * time, or fires onEnd whenever nothing remains.
 */
package com.caldavan.tango.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldavan.tango.databinding.ViewFreeRideProgressBinding
import com.cydefen.lib_mvvm.widget.minTimes
import java.util.concurrent.TimeUnit

class FreeRideProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val binding =
        ViewFreeRideProgressBinding.inflate(LayoutInflater.from(context), this, true)

    //全部结束回调
    var onEnd: () -> Unit = {}

    var mDuration = 1L

    /**
     * nk gets the remaining milliseconds while they are positive, and lk runs once elapsed time
     * reaches or passes mDuration. For example, 30 min is 1800000 ms, so a time of 60000 leaves
     * 1740000.
     */
    private fun checkFinish(time: Long, nk: (Long) -> Unit, lk: () -> Unit) {
        val seconds = mDuration - time
        if (seconds <= 0) {
            lk.invoke()
        } else {
            nk.invoke(seconds)
        }
    }

    /**
     * 设置剩余时间文本
     */
    fun setDownImeText(value: Long) {
        val hms = value.minTimes()
        binding.timeText.text = hms
    }

    fun setDuration(value: Int) {
        binding.durationText.text = "${value}min"
        // Kept in milliseconds to match the elapsed times given to setTime and the bar's progress
        // units.
        mDuration = TimeUnit.MINUTES.toMillis(value.toLong())
        binding.classProgressView.max = mDuration.toInt()
        setProgress(mDuration)
    }

    fun setProgress(value: Long) {
        binding.classProgressView.progress = value.toInt()
    }

    fun setTime(value: Long) {
        checkFinish(value, { setProgress(it) }, { onEnd() })
    }

}
