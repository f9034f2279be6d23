/*
 * Shows a countdown text that ticks once per second on the main thread and hides itself at zero.
 * setTime sets the total seconds and starts ticking. Each tick advances startCount, renders the
 * prefix string plus formatTime of what remains, and reposts itself while time remains. Detaching
 * cancels the pending tick without clearing the count, and reattaching resumes from the remaining
 * seconds.
 */
package com.cydefen.lib_mvvm.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.cydefen.lib_mvvm.R

class CountDownTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {


    private val mHandler = Handler(Looper.getMainLooper())

    private var timeOut: Int = 0

    private var startCount: Int = 0

    var countDownRunnable: Runnable = Runnable {
        refreshTime()
    }

    private fun refreshTime() {
        // Drops any pending tick first, so calling this from setTime or onAttachedToWindow never
        // leaves two ticks running.
        mHandler.removeCallbacksAndMessages(null)
        // Counted before display, so setTime(3) shows 2 at once, then 1 and 0 a second apart, then
        // hides the view.
        startCount++
        val dtTimeOut = timeOut - startCount
        setText(context.getText(R.string.count_down).toString() + formatTime(dtTimeOut))
        if (dtTimeOut > 0) {
            mHandler.postDelayed(countDownRunnable, 1000)
        } else {
            visibility = View.GONE
        }
    }

    fun formatTime(time: Int): String {
        var hour = time / 3600
        var hourStr = if (hour < 10) "0" + hour else hour.toString()
        // minute holds the leftover seconds and second the whole minutes, so 125 gives "02:05" and
        // 3725 gives "01:02:05".
        var minute = time % 3600 % 60
        var minuteStr = if (minute < 10) "0" + minute else minute.toString()
        var second = time % 3600 / 60
        var secondStr = if (second < 10) "0" + second else second.toString()
        return if (hourStr == "00") {
            "$secondStr:$minuteStr"
        } else {
            "$hourStr:$secondStr:$minuteStr"
        }
    }

    /**
     * 获取剩余时间 单位为秒
     */
    fun getTimeOut(): Int {
        return timeOut - startCount
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (timeOut - startCount > 0) {
            refreshTime()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCountDown()
    }

    /**
     * 设置秒
     */
    fun setTime(time: Int) {
        // startCount is reset here, so each new time counts down from its own start.
        this.timeOut = time
        this.startCount = 0
        visibility = View.VISIBLE
        refreshTime()
    }

    fun stopCountDown() {
        mHandler.removeCallbacksAndMessages(null)
    }
}
