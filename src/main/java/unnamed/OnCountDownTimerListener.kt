package unnamed

/**
 * Callbacks of [CountdownTimer], all on the main thread.
 */
interface OnCountDownTimerListener {
    /** Every interval while running, first at start, with the time left in ms. */
    fun onTick(millisUntilFinished: Long)

    /** Once, when the time is up. */
    fun onFinish()

    /** When a running timer is stopped before its end. */
    fun onCancel()
}
