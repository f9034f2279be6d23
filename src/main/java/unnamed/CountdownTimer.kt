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

    private var startTime = 0L

    private var runMillis = 0L

    private var ticks = 0

    private var isStart = false

    /**
     * Tick n reports runMillis - n * interval and falls due at start + n * interval, so late
     * ticks don't shift the ones after them; a count of 60 s shows 60, 59, .. 1 and then finishes.
     */
    private val tick = object : Runnable {
        override fun run() {
            val millisLeft = runMillis - ticks * countDownInterval
            if (millisLeft <= 0L) {
                isStart = false
                listener?.onFinish()
            } else {
                listener?.onTick(millisLeft)
                ticks++
                // a listener may have stopped the count in onTick
                if (isStart) handler.postAtTime(this, startTime + minOf(ticks * countDownInterval, runMillis))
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
        startTime = SystemClock.uptimeMillis()
        runMillis = millisInFuture
        ticks = 0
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
