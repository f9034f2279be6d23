/*
 * Sends a tick count every second, on the io scheduler, to one PartyTimeServer. createFreeRideTime
 * cancels any running stream before it starts a new one. releaseFreeTime stops the stream and
 * removes all of the server's observers.
 */
package unnamed

import android.util.Log
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 *  @description:实时更新时间
 */
class FreeRideTimer : FreeRideTimerApi {
    var timeDisposable: Disposable? = null

    /**
     * 始终只允许一个实例支持外面的更新
     */
    private val _partyTimeServer = PartyTimeServer()
    /**
     * Assignments are ignored, so this always returns the server created with the timer.
     */
    override var partyTimeServer: PartyTimeServer
        get() = _partyTimeServer
        set(value) {}

    override fun createFreeRideTime(preTime: Long) {
        // Dispose the old stream first; otherwise two intervals would push times into the same
        // server.
        disposable()
        timeDisposable =
            Flowable.interval(0, 1, TimeUnit.SECONDS, Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnError { e ->
                    val msg = "9527 时间更新 doOnError = " + e.message
                    if (socketIsDebug) {
                        Log.d(TAG, msg)
                    }
                    disposable()
                }
                .onBackpressureDrop()
                .subscribe { time ->
                    Log.i(TAG, "9527 时间更新 time = $time")
                    // The time value is a tick count, not a clock time: it starts at 0 with no
                    // delay, then goes 1, 2, and so on.
                    partyTimeServer.updateTime(time)
                }
    }

    fun disposable() {
        if (timeDisposable?.isDisposed != true) {
            timeDisposable?.dispose()
        }
    }

    override fun isRunning(): Boolean {
        return timeDisposable?.isDisposed == false
    }

    override fun releaseFreeTime() {
        disposable()
        partyTimeServer.removeTimeAllObserver()
    }

    companion object {
        const val TAG = "FreeRideProduct"
    }
}
