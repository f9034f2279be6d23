package unnamed

/**
 * Ends a free ride by itself: [setTimeOutInvoke]'s action runs once when the cadence has stayed 0
 * for [IDLE_LIMIT_SECONDS], and [setCarryOutInvoke]'s once the ride reaches [MAX_TIME_SECONDS].
 * Times are the ride's whole seconds from the timer.
 */
class FreeRideStopHelper {
    @Volatile
    private var cadence = 0
    private var lastActiveSecond = 0L
    private var timeOutInvoke: () -> Unit = {}
    private var carryOutInvoke: () -> Unit = {}
    private var stopped = false

    fun setCadence(cadence: Int) {
        this.cadence = cadence
    }

    fun setTimeOutInvoke(invoke: () -> Unit) {
        timeOutInvoke = invoke
    }

    fun setCarryOutInvoke(invoke: () -> Unit) {
        carryOutInvoke = invoke
    }

    fun dealCycling(duration: Long) {
        if (cadence > 0) lastActiveSecond = duration
        if (!stopped && duration - lastActiveSecond >= IDLE_LIMIT_SECONDS) {
            stopped = true
            timeOutInvoke()
        }
    }

    fun checkMaxTimeStop(duration: Long) {
        if (!stopped && duration >= MAX_TIME_SECONDS) {
            stopped = true
            carryOutInvoke()
        }
    }

    companion object {
        const val IDLE_LIMIT_SECONDS = 5 * 60L
        const val MAX_TIME_SECONDS = 4 * 60 * 60L
    }
}
