package unnamed

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * 倒计时: counts [millisInFuture] down in steps of [countDownInterval] ms on the main thread.
 * start begins again from the full time; stop ends a running count with onCancel; reset ends it
 * silently. A new [setMillisInFuture] applies from the next start.
 */
class CountdownTimer(private var millisInFuture: Long, private val countDownInterval: Long) {

    private val handler = Handler(Looper.getMainLooper())

    private var listener: OnCountDownTimerListener? = null

    private var stopTimeInFuture = 0L

    private var isStart = false

    private val tick = object : Runnable {
        override fun run() {
            val millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime()
            if (millisLeft <= 0L) {
                isStart = false
                listener?.onFinish()
            } else {
                listener?.onTick(millisLeft)
                handler.postDelayed(this, minOf(countDownInterval, millisLeft))
            }
        }
    }

    fun setOnCountDownTimerListener(listener: OnCountDownTimerListener) {
        this.listener = listener
    }

    fun setMillisInFuture(millisInFuture: Long) {
        this.millisInFuture = millisInFuture
    }

    fun isStart(): Boolean = isStart

    fun start() {
        handler.removeCallbacks(tick)
        isStart = true
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture
        // posted, so a start from a worker thread still ticks on the main thread
        handler.post(tick)
    }

    fun stop() {
        if (isStart) {
            reset()
            listener?.onCancel()
        }
    }

    fun reset() {
        handler.removeCallbacks(tick)
        isStart = false
    }
}
